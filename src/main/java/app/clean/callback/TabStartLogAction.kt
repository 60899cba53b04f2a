/*
 * Writes a fixed message to the error log under the tag tabstart.
 */
package app.clean.callback

import android.util.Log

object TabStartLogAction {
    
    operator fun invoke() {
        Log.e("tabstart", "111111")
    }
}

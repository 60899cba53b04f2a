/*
 * Executes one deferred call per opcode: opcode 0 goes to MultiInstanceInvalidationClient, and
 * every other value acts on a LocationPrivacyActivity.
 */
package androidx.room

import android.content.Intent
import com.jallenia.clear.databinding.ActivityLocationPrivacyBinding
import com.jallenia.clear.ui.activity.LocationPrivacyActivity
import com.jallenia.clear.ui.activity.MainLocationListActivity
import com.whxm.memorycleanerking.R

// Runs one of several posted actions, selected by opcode.
class LocationPrivacyRunnable(val opcode: Int, val target: Any): Runnable {
    override fun run() {
        when (opcode) {
            0 -> MultiInstanceInvalidationClient.b(target as MultiInstanceInvalidationClient)
            else -> {
                LocationPrivacyActivity.DEFAULT_VALUE
                with(target as LocationPrivacyActivity) {
                    // Only status 0 moves on: the background changes, MainLocationListActivity
                    // starts, and this activity finishes so back navigation does not return to it.
                    // Any other status leaves the screen untouched.
                    if (status == 0) {
                        (getMDataBinding() as ActivityLocationPrivacyBinding).layoutRoot.setBackgroundResource(R.mipmap.bg_location)
                        startActivity(Intent(this, MainLocationListActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }
}

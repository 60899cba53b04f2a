/*
 * Launches MFQQClearFilesCoroutine on the main dispatcher in the activity's scope and stores the
 * returned job in cleanHandle.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.MFQQClearActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadAdTask(private val activity:MFQQClearActivity
){

    fun loadAd() {
        activity.cleanHandle = activity.launch(
            Dispatchers.Main,
            block = { MFQQClearFilesCoroutine(this, activity) }
        )

    }
}

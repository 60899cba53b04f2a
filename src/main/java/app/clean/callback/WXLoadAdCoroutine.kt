/*
 * Launches WXClearFilesRunner.clearFiles as a coroutine in the activity's own scope and keeps the
 * returned job in cleanJob.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.WXClearActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WXLoadAdCoroutine(private val activity: WXClearActivity) {
    operator fun invoke(scope: CoroutineScope) {
        activity.cleanJob = activity.launch { WXClearFilesRunner(activity).clearFiles(this) }
    }
}

/*
 * Turns a progress step into a percentage label, for example step 3 of 8 shows 37.5 formatted by
 * sizeFormat.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity

class CleanAdPlugProgressUpdater(private val activity: CleanAdPlugScanActivity) {

    fun update(progress: Int) {
        val total = activity.scanTotal

        // A zero total would give an infinite or NaN ratio, so the text stays unchanged.
        if (total > 0) {
            val percent = activity.sizeFormat.format(progress.toDouble() / total * 100)
            activity.binding.tvProgress.text = "恶意广告清理中$percent%"
        }
    }
}

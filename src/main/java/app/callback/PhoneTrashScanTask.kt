/*
 * Plays the junk-scan result animation on a `PhoneTrashClearFragment`. It first adds the sizes of
 * the cached files into the fragment's `junkSize`. It then sets panel visibility from the app's
 * package name and counts the displayed size up in 100 timed steps. The last step shows the
 * result, posts `ScanProgressEvent(2)` and sets the clean button text. `run` changes views between
 * suspensions, so it has to run in a coroutine on the main thread.
 */
package app.callback

import android.view.View
import event.ScanProgressEvent
import formatter.FileSizeFormatter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.fragment.PhoneTrashClearFragment
import kotlinx.coroutines.delay

class PhoneTrashScanTask(private val fragment: PhoneTrashClearFragment) {

    suspend fun run() {
        val list = app.util.FileCacheManager.instance.getCachedList("CLEAR_KEY")

        list.forEach {
            // Each cached entry is cast to `FileBean`, so an entry of any other type throws here.
            fragment.junkSize += (it as FileBean).size
        }

        // 不同包名的应用显示不同的面板
        if (fragment.requireContext().packageName == "com.csxx.cleanmaster" || fragment.requireContext().packageName=="com.cssf.cleangreen") {
            fragment.binding.resultPanel.visibility = View.INVISIBLE
            fragment.binding.extraPanel.visibility = View.INVISIBLE
        } else if (fragment.requireContext().packageName=="com.csxm.cleanpunchy") {
            fragment.binding.resultPanel.visibility = View.INVISIBLE
            fragment.binding.extraPanel.visibility = View.VISIBLE
        }else{
            // Unlisted packages show the extra panel and leave the result panel's visibility as it
            // was.
            fragment.binding.extraPanel.visibility = View.VISIBLE
        }

        fragment.binding.idleView.visibility = View.INVISIBLE
        fragment.binding.scanningView.visibility = View.VISIBLE
        fragment.binding.tvScanResult.visibility = View.GONE
        // 分 100 步逐步累加显示的垃圾大小，最后一步显示总大小
        for (i in 0..99) {
            // 100 steps of 50 ms each make the count-up last about five seconds.
            delay(50)
            // Integer division drops the remainder. With a `junkSize` of 250, each step adds 2, so
            // the counter reaches 200 after the loop.
            fragment.cleanedSize += (fragment.junkSize / 100)
            fragment.binding.tvJunkSize.text = FileSizeFormatter.formatSize(1, fragment.cleanedSize)
            if (i == 99) {
                fragment.binding.tvScanResult.visibility = View.VISIBLE
                fragment.binding.scanningTip.visibility = View.GONE
                fragment.binding.resultPanel.visibility = View.VISIBLE
                org.greenrobot.eventbus.EventBus.getDefault().post(ScanProgressEvent(2))
                fragment.binding.tvClean.text = "一键清理"

                // The final text shows the exact total, which covers the remainder that the
                // stepped sum dropped.
                fragment.binding.tvJunkSize.text = FileSizeFormatter.formatSize(1, fragment.junkSize)
                // The no-junk message depends on the formatter's exact output text for zero bytes.
                if (fragment.binding.tvJunkSize.text == "0.0B") {
                    fragment.binding.tvScanResult.text = "未扫描到垃圾"
                }
            }
        }
    }
}

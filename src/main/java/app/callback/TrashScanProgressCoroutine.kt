/*
 * Adds up the cached cleanup sizes, switches the fragment to its scanning layout, then counts the
 * shown size up over 100 steps about 50ms apart. The final step shows the exact total, posts a
 * scan-progress event and offers one-tap cleaning. It updates views, so it must run in a coroutine
 * on the main thread.
 */
package app.callback

import android.view.View
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.fragment.PhoneTrashClearFragment
import event.ScanProgressEvent
import formatter.FileSizeFormatter
import kotlinx.coroutines.delay

/**
 * 汇总待清理文件的大小后，分 100 步（每步间隔 50ms）刷新已扫描的垃圾大小。
 */
suspend fun PhoneTrashClearFragment.runTrashScanProgress() {
    // junkSize is added to and not reset here, so a second call counts the cache again on top of
    // the old total.
    val iterator = app.util.FileCacheManager.instance.getCachedList("CLEAR_KEY").iterator()
    while (iterator.hasNext()) {
        val filesBean = iterator.next() as FileBean
        junkSize += filesBean.size
    }

    binding.scanGroup.visibility =
        View.VISIBLE
    binding.idleGroup.visibility =
        View.INVISIBLE
    binding.progressGroup.visibility =
        View.VISIBLE
    binding.tvScanTip.visibility =
        View.GONE

    val progressMax = 100
    repeat(progressMax) { index ->
        // 每50毫秒推进一次进度
        delay(50)
        // Each step adds one hundredth of junkSize to cleanedSize, which is also not reset.
        cleanedSize += junkSize / progressMax

        binding.tvJunkSize.text =
            FileSizeFormatter.format(1, cleanedSize)
        // Index 99 is the last of the 100 steps; the text is then set from junkSize itself, so the
        // final figure equals the total whatever the steps added up to.
        if (index == 99) {
            binding.tvScanTip.visibility = View.VISIBLE
            binding.scanningView.visibility = View.GONE
            org.greenrobot.eventbus.EventBus.getDefault().post(
                ScanProgressEvent(2)
            )
            binding.tvClean.text = "一键清理"
            binding.tvJunkSize.text =
                FileSizeFormatter.format(1, junkSize)
            // The no-junk tip appears only when the formatted text is exactly "0.0B".
            if (binding.tvJunkSize.text == "0.0B") {
                binding.tvScanTip.text = "未扫描到垃圾"
            }
        }
    }
}

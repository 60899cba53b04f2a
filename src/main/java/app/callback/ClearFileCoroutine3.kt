package app.callback

import android.view.View
import com.jallenia.clear.ui.fragment.DepthVoiceFragment
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ClearFileCoroutine3(
    private val scope: CoroutineScope,
    private val fragment: DepthVoiceFragment,
) {
    suspend operator fun invoke() {
        fragment.loadingDialog?.show()
        // Each depth file is marked selected and its size taken off selectedSize, e.g. files of
        // 300 and 200 lower it by 500.
        for (value in fragment.depthFiles) {
            value.selected = true
            fragment.selectedSize -= value.size
        }
        // The six sections refresh one after another on the IO dispatcher inside a single async,
        // and the await holds every view change below until all six are done.
        val sysData = scope.async(Dispatchers.IO) {
            DepthVoiceFragment.refreshSection(fragment, fragment.cacheFiles)
            DepthVoiceFragment.refreshSection(fragment, fragment.apkFiles)
            DepthVoiceFragment.refreshSection(fragment, fragment.imageFiles)
            DepthVoiceFragment.refreshSection(fragment, fragment.videoFiles)
            DepthVoiceFragment.refreshSection(fragment, fragment.audioFiles)
            DepthVoiceFragment.refreshSection(fragment, fragment.documentFiles)
        }
        sysData.await()
        // Runs back on the caller's dispatcher after the await, so list and binding updates happen
        // after all refreshing has finished.
        fragment.depthFiles.clear()
        fragment.lastClearTime = 0L
        fragment.isAllSelected = false
        fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
        if (fragment.binding.layoutBottom.visibility != View.GONE) {
            fragment.binding.layoutBottom.visibility = View.GONE
        }
        fragment.adapter?.notifyDataSetChanged()
        fragment.loadingDialog?.dismiss()
    }
}

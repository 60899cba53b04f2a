package app.callback

import android.view.View
import com.jallenia.clear.ui.fragment.DepthVoiceFragment
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DepthVoiceDeleteCoroutine(
    private val scope: CoroutineScope,
    private val fragment: DepthVoiceFragment,
) {
    suspend operator fun invoke() {
        fragment.loadingDialog?.show()
        // Each depth file is marked selected and its size taken off selectedSize, e.g. files of
        // 300 and 200 lower it by 500.
        for (value in fragment.selectedItems) {
            value.isSelect = true
            fragment.selectedSize -= value.size
        }
        // The selected files are deleted on the IO dispatcher inside a single async, and the await
        // holds every view change below until that is done.
        val sysData = scope.async(Dispatchers.IO) {
            fragment.deleteFiles(fragment.groupList)
        }
        sysData.await()
        // Runs back on the caller's dispatcher after the await, so list and binding updates happen
        // after all refreshing has finished.
        fragment.dropDeletedFiles(fragment.groupList)
        fragment.selectedItems.clear()
        fragment.totalSize = 0L
        fragment.isAllSelected = false
        fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
        if (fragment.binding.layoutBottom.visibility != View.GONE) {
            fragment.binding.layoutBottom.visibility = View.GONE
        }
        fragment.adapter?.notifyDataSetChanged()
        fragment.loadingDialog?.dismiss()
    }
}

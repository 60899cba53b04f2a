/*
 * Shows the loading dialog, marks each selected item and subtracts its size from selectedSize,
 * then waits on the IO dispatcher for clearSysData before pruning groupList with dropDeletedFiles.
 * Only after that wait does it empty the selection, zero totalSize, reset the select-all icon,
 * hide the bottom bar and redraw the adapter, dismissing the dialog last.
 */
package app.callback

import android.view.View
import com.jallenia.clear.ui.fragment.DepthFileFragment
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Deletes the selected files on the IO dispatcher, then resets the selection state
suspend inline fun clearFile(coroutineScope: CoroutineScope, depthFileFragment: DepthFileFragment) {
    depthFileFragment.loadingDialog?.show()
    for (fileInfo in depthFileFragment.selectedItems) {
        fileInfo.isSelect = true
        depthFileFragment.selectedSize -= fileInfo.size
    }
    coroutineScope.async(Dispatchers.IO) {
        clearSysData(depthFileFragment)
    }.await()
    depthFileFragment.dropDeletedFiles(depthFileFragment.groupList)
    depthFileFragment.selectedItems.clear()
    depthFileFragment.totalSize = 0
    depthFileFragment.isAllSelected = false
    depthFileFragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
    if (depthFileFragment.binding.layoutBottom.visibility != View.GONE) {
        depthFileFragment.binding.layoutBottom.visibility = View.GONE
    }
    depthFileFragment.adapter?.notifyDataSetChanged()
    depthFileFragment.loadingDialog?.dismiss()
}

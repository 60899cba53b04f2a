/*
 * Deletes the fragment's selected files. It shows the loading dialog, runs deleteFiles on the IO
 * dispatcher and waits for it, then drops the deleted entries from groupList, clears the selection
 * state and hides the bottom bar.
 */
package app.callback

import android.view.View
import com.jallenia.clear.ui.fragment.DepthImageFragment
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun DepthImageFragment.clearFile(scope: CoroutineScope)
= with(this@clearFile) {
    loadingDialog?.show()

    // Each selected item is flagged and its size is taken off selectedSize before deletion starts;
    // for example, 300 minus items of 100 and 200 leaves 0.
    selectedItems.forEach {
        it.isSelect = true
        selectedSize -= it.size
    }
    val sysData = scope.async(Dispatchers.IO) {
        deleteFiles(groupList)
    }
    // Awaiting keeps dropDeletedFiles and the view updates after the IO work. These run on the
    // caller's dispatcher, so the caller must be in a main-thread scope.
    sysData.await()

    dropDeletedFiles(groupList)
    selectedItems.clear()
    totalSize = 0L
    isAllSelected = false
    binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
    if (binding.layoutBottom.visibility != View.GONE) {
        binding.layoutBottom.visibility = View.GONE
    }

    adapter?.notifyDataSetChanged()
    loadingDialog?.dismiss()
}

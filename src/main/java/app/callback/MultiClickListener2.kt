/*
 * A click dispatcher that picks a branch by type and downcasts unit accordingly. The branches
 * toggle select-all across grouped files, confirm deletion of selected APKs, dismiss a dialog,
 * open the usage-access settings, or close an activity. Every type other than 0 to 5 goes back
 * from PermissionListActivity through its static goBack.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.jallenia.clear.dialog.RequestPermissionDialogFragment
import com.jallenia.clear.ui.activity.ApkCleanerActivity
import com.jallenia.clear.ui.activity.MainSmsClearActivity
import com.jallenia.clear.ui.activity.PermissionListActivity
import com.jallenia.clear.ui.fragment.DepthImageFragment
import com.jallenia.clear.ui.fragment.InstalledApkListFragment
import com.jallenia.clear.ui.fragment.InstalledApkListFragment.ShowDeleteDialogAction
import com.didichuxing.doraemonkit.util.ToastUtils
import com.whxm.memorycleanerking.R
import dialog.DialogUtils

class MultiClickListener2(private val unit: View.OnCreateContextMenuListener, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val depthImageFragment = unit as DepthImageFragment
                // The fragment-wide flag is flipped first, and that new value is applied to every
                // file in every group. Groups whose files are null are skipped.
                depthImageFragment.isAllSelected = !depthImageFragment.isAllSelected
                for (group in depthImageFragment.groupList) {
                    group.files?.forEach {
                        it.isSelect = depthImageFragment.isAllSelected
                        // updateSelection is called for each file with its new state.
                        depthImageFragment.updateSelection(it, it.isSelect)
                    }
                }

                if (depthImageFragment.isAllSelected) {
                    depthImageFragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
                } else {
                    depthImageFragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                }
                // One full adapter refresh runs after the loop, rather than one per item.
                depthImageFragment.adapter?.notifyDataSetChanged()
            }

            1 -> {
                val installedApkListFragment = unit as InstalledApkListFragment
                // An empty selection only shows a toast. Otherwise deletion goes through
                // ShowDeleteDialogAction, which is passed to the confirm dialog.
                if (installedApkListFragment.selectedList.size == 0) {
                    ToastUtils.showShort("请至少选中一项哦~")
                } else {
                    // requireContext either returns non-null or throws IllegalStateException when
                    // the fragment is detached, so the let block runs whenever this line
                    // completes.
                    installedApkListFragment.requireContext()?.let {
                        DialogUtils.showDeleteConfirmDialog(
                            it,
                            ShowDeleteDialogAction(installedApkListFragment)
                        )
                    }
                }
            }

            2 -> {
                val dialog = unit as Dialog
                dialog.dismiss()
            }

            3 -> {
                val requestPermissionDialogFragment = unit as RequestPermissionDialogFragment
                // This opens the system usage-access list rather than a per-package page, and
                // startActivity returns no result. The dialog closes right after.
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                requestPermissionDialogFragment.requireContext().startActivity(intent)
                requestPermissionDialogFragment.dismiss()
            }

            4 -> {
                val apkCleanerActivity = unit as ApkCleanerActivity
                apkCleanerActivity.finish()
            }

            5 -> {
                val mainSmsClearActivity = unit as MainSmsClearActivity
                mainSmsClearActivity.finish()
            }

            else -> {
                val permissionListActivity = unit as PermissionListActivity
                // Reached for every unmatched type, including negative values.
                PermissionListActivity.goBack(permissionListActivity)
            }
        }
    }
}

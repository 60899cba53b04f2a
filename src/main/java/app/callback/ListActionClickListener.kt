/*
 * A single click handler whose clickId decides which screen action runs, casting target to the
 * type that branch expects. Ids 0 and 7 refuse to go on while nothing is selected and otherwise
 * open a delete confirmation. Ids 3 and 4 close dialogs, and 5 opens a web page. Ids 6 and 8 flip
 * a select-all icon and push the new state into the list data and adapter. Every other id
 * refreshes a location list and passes its paths to the shared scan dialog. A clickId paired with
 * a target of the wrong type fails with ClassCastException when clicked, not when built.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.util.NotificationAccessHelper
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.clear.databinding.ActivityLocationImageNewBinding
import com.jallenia.clear.databinding.ActivitySmsCommonListBinding
import com.jallenia.clear.dialog.RequestPermissionDialogFragment
import com.jallenia.clear.ui.activity.AboutUsActivity
import com.jallenia.clear.ui.activity.CommonSmsListActivity
import com.jallenia.clear.ui.activity.ImageListActivity
import com.jallenia.clear.ui.activity.LocationImageNewActivity
import com.jallenia.clear.ui.activity.MainLocationListActivity
import com.jallenia.clear.ui.fragment.UninstalledApkListFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.search.SearchView
import com.ralterix.android.tools.calculation.AreaConversionActivity
import config.AppUrlProvider
import dialog.DialogUtils

class ListActionClickListener(val clickId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickId) {
            0 -> {
                val fragment = target as UninstalledApkListFragment
                // With an empty selection only a toast appears; otherwise the fragment's
                // DeleteApksAction goes to the confirm dialog instead of running here.
                if (fragment.selectedApks.size == 0) {
                    ToastUtils.showShort("请至少选中一项哦~")
                } else {
                    val context = fragment.requireContext()
                    DialogUtils.showDeleteConfirmDialog(context, UninstalledApkListFragment.DeleteApksAction(fragment))
                }
            }
            /* Material's own click lambda (a private member), never built by the app: kept as written, out of the build.
            1 -> SearchView.a(target as SearchView, v)
            */
            2 -> AreaConversionActivity.onViewClicked(target as AreaConversionActivity, v)
            3 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            4 -> {
                val fragment = target as RequestPermissionDialogFragment
                // The context is taken while the fragment is still attached, since
                // requireContext() throws IllegalStateException without one; the dismiss comes
                // afterwards.
                NotificationAccessHelper.requestPermission(fragment.requireContext())
                fragment.dismiss()
            }
            5 -> {
                val url = AppUrlProvider.getAboutUrl()
                // After this cast, target is smart-cast to AboutUsActivity, so the startActivity
                // call below needs no second cast.
                val intent = Intent(target as AboutUsActivity, WebViewActivity::class.java)
                intent.putExtra("url", url)
                target.startActivity(intent)
            }
            6 -> {
                val activity = target as CommonSmsListActivity
                // The new state is the inverse of the icon's current one; for example, an
                // unselected icon turns selected, and a group of 12 messages then shows "12条".
                val isAllSelected = !(activity.binding as ActivitySmsCommonListBinding).ivSelectAll.isSelected
                (activity.binding as ActivitySmsCommonListBinding).ivSelectAll.isSelected = isAllSelected

                // This reads back the value just written, so it always equals isAllSelected.
                if ((activity.binding as ActivitySmsCommonListBinding).ivSelectAll.isSelected) {
                    // 选中所有
                    activity.groups.forEach { group ->
                        group.countText = group.smsList.size.toString() + "条"
                        group.isSelected = true
                        // The adapter position is found with indexOf on the same groups list that
                        // is being iterated.
                        activity.mAdapter.selectGroup(activity.groups.indexOf(group))
                    }
                } else {
                    // 取消选中所有
                    activity.groups.forEach { group ->
                        group.countText = "0条"
                        group.isSelected = false
                        activity.mAdapter.unselectGroup(activity.groups.indexOf(group))
                    }
                }
                // Runs after every group has been updated, so the count reflects the whole toggle.
                activity.updateSelectedCount()
            }
            7 -> {
                val activity = target as ImageListActivity
                if (activity.selectedItems.size == 0) {
                    activity.showToast("请至少选中一项")
                } else {
                    // Confirming only simulates a tap on tvDelete, so the actual delete is
                    // whatever listener that button carries.
                    DialogUtils.showDeleteConfirmDialog(
                        activity, { activity.binding.tvDelete.performClick() }
                    )
                }
            }
            8 -> {
                val activity = target as LocationImageNewActivity
                val isAllSelected = !(activity.binding as ActivityLocationImageNewBinding).ivSelectAll.isSelected
                (activity.binding as ActivityLocationImageNewBinding).ivSelectAll.isSelected = isAllSelected

                // Same toggle as id 6: the icon flips first, and the branch then reads the flipped
                // value.
                if (!(activity.binding as ActivityLocationImageNewBinding).ivSelectAll.isSelected) {
                    // 取消选中所有
                    activity.dataList.forEach { model ->
                        model.list.forEach { it.isSelected = false }
                        activity.mAdapter.notifyItemChanged(activity.dataList.indexOf(model))
                    }
                    // selectedPosition is used as the number of selected images, so clearing
                    // everything resets it to 0.
                    activity.selectedPosition = 0
                } else {
                    // 选中所有
                    activity.selectedPosition = 0
                    // The count is rebuilt from zero and raised once per image; groups of 3 and 4
                    // images give 7, so the labels read "删除(7)" and "擦除位置(7)".
                    activity.dataList.forEach { model ->
                        model.list.forEach { it.isSelected = true; activity.selectedPosition++ }
                        activity.mAdapter.notifyItemChanged(activity.dataList.indexOf(model))
                    }
                }
                (activity.binding as ActivityLocationImageNewBinding).tvDelete.text = "删除(${activity.selectedPosition})"
                (activity.binding as ActivityLocationImageNewBinding).tvErase.text = "擦除位置(${activity.selectedPosition})"
            }
            else -> {
                // Any clickId not matched above, including 1, ends up here and needs a
                // MainLocationListActivity.
                val activity = target as MainLocationListActivity
                activity.refreshAppItems()
                val filesBeans = activity.pendingLocations
                // When the pending list's size differs from the cache size stored under "APP_KEY",
                // it is replaced by locationResults. For example, 5 pending against a cache of 8
                // causes a refill, while equal sizes keep the list as it is.
                if (filesBeans.size != app.util.FileCacheManager.instance.getCacheSize("APP_KEY")) {
                    filesBeans.clear()
                    filesBeans.addAll(activity.locationResults)
                }

                val action = MainLocationListActivity.LocationCleanDoneAction(activity)
                // Hands the scan dialog three flags, its texts and animation names, the pending
                // paths, and the completion action.
                DialogUtils.setDialogData(
                    true, false, false,
                    "正在扫描中...", "INSPECT",
                    "lottie_location_clear.json",
                    "lottie_location_clear.json",
                    "清理完成",
                    filesBeans.map { it.path },
                    action
                )
            }
        }
    }
}

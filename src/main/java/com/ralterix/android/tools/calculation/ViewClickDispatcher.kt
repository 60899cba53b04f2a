/*
 * Routes a click to one of twelve behaviours chosen by the clickId given at construction, with
 * target cast to the type that branch expects. Ids 0 to 3 delegate to static onViewClick handlers
 * of the target screens, and 4 calls a Boolean callback. Ids 5 to 10 act directly on a dialog or
 * activity: they open pages, confirm deletions, hide a tip or finish the screen. Every other id
 * toggles select-all on a trash list. Because the cast happens inside onClick, pairing an id with
 * the wrong target type fails with a ClassCastException only when the view is clicked.
 */
package com.ralterix.android.tools.calculation

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.clear.dialog.RequestPermissionDialogFragment
import com.jallenia.clear.ui.activity.AboutUsActivity
import com.jallenia.clear.ui.activity.CommonSmsListActivity
import com.jallenia.clear.ui.activity.LocationImageNewActivity
import com.jallenia.clear.ui.activity.MainLocationListActivity
import com.jallenia.clear.ui.activity.PermissionAppListActivity
import com.jallenia.clear.ui.activity.TrashDetailActivity
import com.ralterix.android.tools.netlib.NetWorkLibActivity
import com.ralterix.android.tools.netlib.ScanningInternetLibActivity
import com.ralterix.android.tools.widget.wallpaper.ImageViewPreviewActivity

import dialog.DialogUtils

import formatter.FileSizeFormatter

import app.util.FileRemover
import app.util.FileUtils
import java.io.File

import config.AppUrlProvider

/**
 * 视图点击事件分发器
 * 按编号将点击事件分发给对应的处理逻辑
 */
class ViewClickDispatcher
/**
 * 构造函数
 * @param clickId 点击处理编号
 * @param target 处理目标对象
 */
(val clickId: Int, val target: Any) : View.OnClickListener {

    /**
     * 视图点击事件分发逻辑
     * 根据点击处理编号分发到对应的处理逻辑
     *
     * @param v 被点击的视图
     */
    override fun onClick(v: View) {
       // Whoever builds the listener must pair each id with the right target type, and since
       // clickId is fixed, one instance always runs the same branch.
       when (clickId) {
           0 -> {
               VolumeConversionActivity.onViewClick(target as VolumeConversionActivity, v)
           }
           1 -> {
               NetWorkLibActivity.onViewClick(target as NetWorkLibActivity, v)
           }
           2 -> {
               ScanningInternetLibActivity.onViewClick(target as ScanningInternetLibActivity, v)
           }
           3 -> {
               ImageViewPreviewActivity.onViewClick(target as ImageViewPreviewActivity, v)
           }
           4 -> {
               // 调用关闭回调，传入false
               val callback = target as (Boolean) -> Unit
                // The cast checks only that target is a one-argument function, so a lambda with a
                // different parameter type passes the cast and fails only when invoked.
                callback.invoke(false)
           }
           5 -> {
               val activity = target as RequestPermissionDialogFragment
               // 打开修改系统设置权限页面
               activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.requireContext().packageName)), 2)
               // The write-settings screen is opened with a package: URI for this app and request
               // code 2, and the dialog then closes without waiting for the result.
               activity.dismiss()
           }
           6 -> {
               val activity = target as AboutUsActivity
               // 在网页中打开链接
                val value = AppUrlProvider.getUrl()
               // The URL is fetched from AppUrlProvider on each click and handed to
               // WebViewActivity under the url extra.
               val intent = Intent(activity, WebViewActivity::class.java)
               intent.putExtra("url", value)
               activity.startActivity(intent)
           }
           7 -> {
               val activity = target as CommonSmsListActivity
               // 按分组记录选中的项目
               val selectedItems = mutableMapOf<Int, MutableList<Int>>()
               // Keys are parent positions from indexOf and values list the positions of selected
               // children. The map only decides whether to show the confirm dialog, because
               // SmsDeleteAction receives just the activity. Example: parents with children
               // [selected, unselected] and [unselected] give {0:[0], 1:[]}, which filters to
               // {0:[0]}, so the dialog opens.
               activity.mAdapter.data.forEach { parent ->
                   if (selectedItems.containsKey(activity.mAdapter.data.indexOf(parent))){
                       parent.children.forEach {
                           if (it.selected) {
                               selectedItems.getValue(activity.mAdapter.data.indexOf(parent)).add(parent.children.indexOf(it))
                           }
                       }
                   }else{
                       selectedItems[activity.mAdapter.data.indexOf(parent)] = mutableListOf<Int>()
                       parent.children.forEach {
                           if (it.selected) {
                               selectedItems.getValue(activity.mAdapter.data.indexOf(parent)).add(parent.children.indexOf(it))
                           }
                       }
                   }
               }
               // 移除空列表项
               val filteredMap = selectedItems.filterValues { it.isNotEmpty() }

               // An empty filtered map means no child anywhere is selected, so a toast is shown
               // instead of the dialog.
               if (filteredMap.isNotEmpty()) {
                   DialogUtils.showDeleteConfirmDialog(activity, CommonSmsListActivity.SmsDeleteAction(activity))
               } else {
                   activity.showToast("请至少选中一项进行删除哦~")
               }
           }
           8 -> {
               val activity = target as LocationImageNewActivity
               // A selectedPosition of zero counts as nothing selected, and a confirmed deletion
               // resets it to zero.
               if (activity.selectedPosition == 0) {
                   activity.showToast("请至少选中一项")
               } else {
                   DialogUtils.showRemindDialog(
                       activity,
                       "确认删除",
                        "删除后图片无法恢复，<font color='#EF1919'>确定删除</font>吗？",
                       "删除",
                       onConfirm = {
                           // The selected photos are deleted from storage and from their groups.
                           activity.dataList.forEach { group ->
                               group.list.filter { it.isSelected }.forEach { photo ->
                                   FileRemover.deleteFile(File(photo.path))
                                   // Each file is deleted first, and then
                                   // FileUtils.refreshMediaStore is called for the same path.
                                   FileUtils.refreshMediaStore(activity, File(photo.path))
                                   // Removing from group.list inside the loop works because the
                                   // loop walks the new list returned by filter, not group.list
                                   // itself.
                                   group.list.remove(photo)
                               }
                           }
                           activity.selectedPosition = 0
                           activity.mAdapter.notifyDataSetChanged()
                       }
                   )
               }
           }
           9 -> {
               val activity = target as MainLocationListActivity
               // Hides the tip view, and nothing in this branch shows it again.
               activity.binding.tipView.visibility = View.GONE
           }
           10 -> {
               val activity = target as PermissionAppListActivity
               activity.finish()
           }
           else -> {
               // Any clickId outside 0 to 10, negatives included, lands here, so target must be a
               // TrashDetailActivity.
               val activity = target as TrashDetailActivity
               // 切换全选状态
               activity.let {
                   // The select-all icon's selected flag is flipped first, and its new value picks
                   // the branch: selected means check every item, unselected means clear all.
                   it.binding.ivSelectAll.isSelected = !it.binding.ivSelectAll.isSelected
                   val indexList = it.indexList
                   if (it.binding.ivSelectAll.isSelected) {
                       it.binding.tvSize.text =
                           FileSizeFormatter.format(2, it.totalSize)
                       it.totalSize = 0
                       // 记录选中项的索引
                       indexList.clear()
                       for (bean in it.mList) {
                           // totalSize is rebuilt as the sum of every item's size. For example,
                           // sizes 100 and 250 give 350, which then feeds both the size label and
                           // the clean button text.
                           it.totalSize += bean.size
                           bean.isChecked = true
                           // indexOf returns the position of the first equal element, so items
                           // that compare equal share one index.
                           indexList.add(it.mList.indexOf(bean))
                       }
                       it.binding.tvSize.text =
                           "清理" + FileSizeFormatter.format(
                               2,
                               it.totalSize
                           )
                       it.binding.btnClean.text =
                           "清理" + FileSizeFormatter.format(2, it.totalSize)
                   } else {
                       it.totalSize = 0
                       // Deselecting zeroes both totalSize and pendingSize, unchecks every item
                       // and leaves indexList empty.
                       it.pendingSize = 0
                       it.binding.tvSize.text =
                           "0.00MB"
                       for (bean in it.mList) {
                           bean.isChecked = false
                           indexList.clear()
                       }
                       it.binding.btnClean.text = "清理0.0B"

                   }
                   // 通知数据变化
                   it.mAdapter.notifyDataSetChanged()

               }

           }
       }
    }
}

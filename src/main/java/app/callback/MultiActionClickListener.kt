/*
 * Dispatches a click by kind to one of eleven behaviours, casting target to the type each branch
 * expects, so a mismatched pair fails only when clicked. The branches build and show a cached
 * date-filter popup, forward to static onViewClick handlers, dismiss a dialog or close an ad,
 * confirm and delete selected APK items, toggle select-all on a location image list, and go back
 * or finish screens. Kind 1 does nothing, and every kind above 9 expects a TrashClearActivity.
 */
package app.callback

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.model.ApkItem
import com.jallenia.clear.model.CommonLocationModel
import com.jallenia.clear.ui.activity.FreeApkClearActivity
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.activity.QQClearActivity
import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.jallenia.clear.ui.fragment.DestroyImageFragment
import com.google.android.material.search.SearchView
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.android.tools.netlib.ClassFragment
import com.ralterix.android.tools.widget.generation.PasswordGenerationActivity
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import logging.AdUtils
import app.util.NativeAdHelper

class MultiActionClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as DestroyImageFragment
                // The popup is built only on the first click and stored on the fragment, so later
                // clicks reuse the same window and its listeners.
                if (fragment.popupWindow == null) {
                    val view = LayoutInflater.from(fragment.context).inflate(R.layout.depth_popup_window_layout, null as ViewGroup?, false)
                    // The popup is 145dp wide, wraps its content's height and is focusable.
                    val popup = PopupWindow(view, NativeAdHelper.dpToPx(145, fragment.context), -2, true)
                    fragment.popupWindow = popup
                    popup.setContentView(view)
                    val selectedType = view.findViewById<TextView>(R.id.popup_but_depth_all)
                    // Every filter option sends its click to the fragment, and the "all" option is
                    // also kept in selectedTypeView.
                    fragment.selectedTypeView = selectedType
                    if (selectedType != null) {
                        selectedType.setOnClickListener(fragment)
                    }
                    view.findViewById<View>(R.id.popup_but_depth_seven).setOnClickListener(fragment)
                    view.findViewById<View>(R.id.popup_but_depth_day).setOnClickListener(fragment)
                    view.findViewById<View>(R.id.popup_but_depth_month).setOnClickListener(fragment)
                    view.findViewById<View>(R.id.popup_but_depth_month_up).setOnClickListener(fragment)
                    val it = fragment.popupWindow!!
                    it.setOutsideTouchable(true)
                    val it1 = fragment.popupWindow!!
                    // A transparent background together with outside touches enabled lets a tap
                    // outside the popup dismiss it.
                    it1.setBackgroundDrawable(ColorDrawable(0))
                }
                val it = fragment.popupWindow
                if (it != null) {
                    // The popup drops down from the clicked view with gravity 17, which is
                    // Gravity.CENTER.
                    it.showAsDropDown(v, 0, 0, 17)
                }
            }
            // This branch has no effect.
            1 -> {
                /* Material's own click lambda (a private member), never built by the app: kept as written, out of the build.
                SearchView.j(target as SearchView, v)
                */
            }
            2 -> {
                ClassFragment.onViewClick(target as ClassFragment, v)
            }
            3 -> {
                PasswordGenerationActivity.onViewClick(target as View, v)
            }
            4 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            5 -> {
                val activity = target as LocalInsertAdActivity
                // The close is handed to AdUtils together with a TrashClearAction of kind 2 for
                // this activity.
                AdUtils.handleClose(activity, TrashClearAction(2, activity))
            }
            6 -> {
                val activity = target as FreeApkClearActivity
                // The first pass stops at the first selected item; an empty list, or a list with
                // nothing selected, only shows a toast.
                var hasSelection = false
                val adapter = activity.mAdapter
                val items = adapter.data
                if (!items.isEmpty()) {
                    val iterator = items.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            activity.showToast("请至少选中一项")
                            break
                        } else if ((iterator.next() as ApkItem).selected) {
                            hasSelection = true
                            break
                        }
                    }
                } else {
                    activity.showToast("请至少选中一项")
                }
                if (hasSelection) {
                    // The second pass counts every selected item; for example, 5 APKs with 2
                    // checked give "您勾选了2个文件".
                    var selectedCount = 0
                    val foregroundColumnAdapter = activity.mAdapter
                    val selectedItems = foregroundColumnAdapter.data
                    if (!selectedItems.isEmpty()) {
                        val iterator = selectedItems.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as ApkItem).selected) {
                                selectedCount++
                            }
                        }
                    }
                    // Confirming removes every selected item from the adapter's data and redraws
                    // the whole list.
                    DialogUtils.showRemindDialog(activity, "确认删除？", "您勾选了${selectedCount}个文件，是否确认删除？", "删除", { activity.mAdapter.data.removeAll { (it as ApkItem).selected }; activity.mAdapter.notifyDataSetChanged() })
                }
            }
            7 -> {
                val activity = target as LocationImageListActivity
                // The select-all view's selected state is flipped, and the new state is copied to
                // every row.
                activity.binding.selectAll.setSelected(!activity.binding.selectAll.isSelected())
                val isChecked = activity.binding.selectAll.isSelected()
                val mDataList = activity.dataList
                if (isChecked) {
                    for (bean: CommonLocationModel in mDataList) {
                        bean.selected = true
                        val adapter = activity.adapter
                        // Each row is refreshed at the index that indexOf finds for its item.
                        adapter.notifyItemChanged(mDataList.indexOf(bean))
                    }
                    // selectedPosition holds the selected count, either all rows or none; for
                    // example, 7 rows give "删除(7)" and "擦除位置(7)".
                    activity.selectedPosition = mDataList.size
                } else {
                    for (bean: CommonLocationModel in mDataList) {
                        bean.selected = false
                        val adapter = activity.adapter
                        adapter.notifyItemChanged(mDataList.indexOf(bean))
                    }
                    activity.selectedPosition = 0
                }
                activity.binding.tvDelete.setText("删除(" + activity.selectedPosition + ")")
                activity.binding.tvErase.setText("擦除位置(" + activity.selectedPosition + ")")
            }
            8 -> {
                val activity = target as QQClearActivity
                // Kinds 8 and 9 go through back-press handling instead of calling finish directly.
                activity.onBackPressed()
            }
            9 -> {
                val activity = target as ResultActivity
                activity.onBackPressed()
            }
            else -> {
                val activity = target as TrashClearActivity
                activity.finish()
            }
        }
    }
}

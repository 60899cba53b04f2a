/*
 * A single click handler whose `type` picks both the owner's class and the action. The actions
 * are: open a destroy confirmation, delegate to the loan result screen, toggle selection of all
 * big files, check feedback input, start an intent built from the package name, or close or go
 * back on several screens. Any `type` above 7 falls to the last branch, so the owner must then be
 * a `StartFlowFunc2Activity`. A mismatched owner throws `ClassCastException` at the cast.
 */
package app.callback

import android.view.View
import tools.IntentUtils
import toast.ToastHelper
import com.jallenia.clear.ui.activity.BigFileClearActivity
import com.jallenia.clear.ui.activity.FeedBackActivity
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.activity.MainDepthClearActivity
import com.jallenia.clear.ui.activity.PolicySettingActivity
import com.jallenia.clear.ui.activity.RepeatFileClearActivity
import com.jallenia.clear.ui.activity.StartFlowFunc2Activity
import com.jallenia.clear.ui.fragment.DestroyImageFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.android.tools.loan.LoanResultLibActivity
import dialog.DialogUtils

/**
 * 各页面按钮的点击事件，按 type 分发到对应页面
 * @param type 页面类型
 */
class ViewClickListener2(private val type:Int, private val owner:Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = owner as DestroyImageFragment
                // With nothing selected, only a toast is shown and no dialog opens.
                if (activity.selectedFiles.size < 1) {
                    ToastUtils.showLong("请选择需要粉碎的内容")
                } else {
                    DialogUtils.showDestroyFileDialog(
                        activity.requireContext(),
                        DestroyImageFragment.DestroyAction(activity)
                    )
                }
            }
            1->{
                val activity = owner as LoanResultLibActivity
                // The static `onViewClick` receives both the activity and the clicked view, so
                // that screen decides by view.
                LoanResultLibActivity.onViewClick(activity, view)
            }
            2->{
                val activity = owner as BigFileClearActivity
                // The clicked view's own selected state acts as the select-all flag, and every big
                // file copies it.
                view.setSelected(!view.isSelected)
                for (item in activity.bigFiles) {
                    item.isSelected = view.isSelected
                    activity.adapter.notifyDataSetChanged()
                }
            }
            3->{
                val activity = owner as FeedBackActivity
                val content = activity.et.text.toString()
                // Only an empty string is rejected; text made of spaces counts as content.
                if (content.length == 0) {
                    ToastHelper.show("还没有填写哦")
                } else {
                    // The thank-you toast is shown before `finish()` closes the screen.
                    ToastHelper.show("感谢您的反馈")
                    activity.finish()
                }
            }
            4->{
                val activity = owner as LocationImageListActivity
                activity.finish() // 结束LocationImageList
            }
            5->{
                val activity = owner as MainDepthClearActivity
                activity.onBackPressed()
            }
            6->{
                val context = owner as PolicySettingActivity
                // The intent is built from this app's own package name and a `true` flag, then
                // started from the settings screen.
                val intent = IntentUtils.getIntent(context.packageName, true)
                context.startActivity(intent)
            }
            7->{
                val activity = owner as RepeatFileClearActivity
                activity.finish()
            }
            else->{
                // The default branch performs the same back action as type 5, but on a different
                // activity class.
                val activity = owner as StartFlowFunc2Activity
                activity.onBackPressed()
            }
        }

    }
}

/*
 * Handles clicks for several screens and dialogs, selected by the action code and applied to the
 * untyped target. Most codes close a screen or forward to a static handler. Code 0 builds the
 * file-age filter popup on first use and reuses it afterwards, code 4 steps back through web
 * history before closing, and code 7 starts an intent built for this app's own package. Any code
 * above 7 finishes a RepeatFileClearActivity.
 */
package app.callback

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.util.NativeAdHelper
import com.jallenia.clear.ui.activity.BigFileClearActivity
import com.jallenia.clear.ui.activity.FeedBackActivity
import com.jallenia.clear.ui.activity.PolicySettingActivity
import com.jallenia.clear.ui.activity.RepeatFileClearActivity
import com.jallenia.clear.ui.fragment.DestroyFileFragment
import com.ralterix.android.ad.activity.AdWebViewActivity
import com.ralterix.android.tools.loan.LoanRateLibActivity
import com.ralterix.android.tools.widget.emoticons.HeadImageBrowseActivity
import com.whxm.memorycleanerking.R
import tools.IntentUtils

class ViewClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = target as DestroyFileFragment
                // The popup is cached on the fragment, so inflation and listener wiring happen
                // only on the first click; later clicks just show the stored window again.
                if (fragment.popupWindow == null) {
                    // 初始化PopupWindow
                    val popupView = LayoutInflater.from(fragment.context)
                        .inflate(R.layout.depth_popup_window_layout, null, false)
                    val width = NativeAdHelper.dpToPx(145, fragment.context)
                    val height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The width is 145 dp converted to pixels, and the final true makes the popup
                    // focusable.
                    fragment.popupWindow = PopupWindow(popupView, width, height, true)
                    fragment.popupWindow?.contentView = popupView

                    // 设置筛选项点击事件
                    fragment.selectedFilterView =
                        popupView.findViewById<TextView>(R.id.popup_but_depth_all)
                    fragment.selectedFilterView?.setOnClickListener(fragment)

                    popupView.findViewById<View>(R.id.popup_but_depth_seven)
                        .setOnClickListener(fragment)
                    popupView.findViewById<View>(R.id.popup_but_depth_day)
                        .setOnClickListener(fragment)
                    popupView.findViewById<View>(R.id.popup_but_depth_month)
                        .setOnClickListener(fragment)
                    popupView.findViewById<View>(R.id.popup_but_depth_month_up)
                        .setOnClickListener(fragment)

                    // Outside touches are enabled and the background is transparent, so a tap
                    // outside closes the popup without drawing a visible frame.
                    fragment.popupWindow?.isOutsideTouchable = true
                    fragment.popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                fragment.popupWindow?.showAsDropDown(v, 0, 0, Gravity.CENTER)
            }
            1 -> LoanRateLibActivity.onViewClicked(target as LoanRateLibActivity, v)
            2 -> HeadImageBrowseActivity.onSecondaryViewClick(target as HeadImageBrowseActivity, v)
            3 -> (target as Dialog).dismiss()
            4 -> {
                val activity = target as AdWebViewActivity
                // Back first walks the web history; the activity closes only when no earlier page
                // is left.
                if (activity.webView.canGoBack()) {
                    activity.webView.goBack()
                } else {
                    activity.finish()
                }
            }
            5 -> (target as BigFileClearActivity).finish()
            6 -> (target as FeedBackActivity).finish()
            7 -> {
                val context = target as PolicySettingActivity
                context.startActivity(IntentUtils.forPackage(context.packageName, true))
            }
            else -> (target as RepeatFileClearActivity).finish()
        }
    }
}

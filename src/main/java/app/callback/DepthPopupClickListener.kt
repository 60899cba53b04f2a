/*
 * Handles two kinds of click chosen by type: type 0 opens a drop-down filter popup for the
 * music-destroy screen, and any other type passes the click to the gas-price screen's handler. The
 * popup is built the first time only and stored on the fragment, then reused on later clicks. Its
 * five filter options all report their clicks back to the fragment, which acts as their listener.
 */
package app.callback

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.util.NativeAdHelper
import com.jallenia.clear.ui.fragment.DestroyMusicFragment
import com.ralterix.android.tools.widget.today.TodayGasPriceLibActivity
import com.whxm.memorycleanerking.R

/**
 * target must be a DestroyMusicFragment when type is 0 and a TodayGasPriceLibActivity for any
 * other type.
 */
class DepthPopupClickListener(val type: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = target as DestroyMusicFragment

                // The popup is created lazily once per fragment; later clicks skip this block and
                // only show the stored window.
                if (fragment.popupWindow == null) {
                    //加载自定义视图
                    val view: View = LayoutInflater.from(fragment.context)
                        .inflate(R.layout.depth_popup_window_layout, null, false)
                    //创建对象
                    val width: Int = NativeAdHelper.dpToPx(145, fragment.context)
                    // Width is 145 dp converted to pixels, height -2 is WRAP_CONTENT, and true
                    // makes the window focusable.
                    fragment.popupWindow = PopupWindow(
                        view,
                        width,
                        -2,
                        true
                    ).apply { setContentView(view) }
                    // 查找子视图控件
                    fragment.selectedTypeView =
                        view.findViewById<TextView>(R.id.popup_but_depth_all)?.apply {
                            setOnClickListener(fragment)
                        }
                    view.findViewById<View>(R.id.popup_but_depth_seven).setOnClickListener(fragment)
                    view.findViewById<View>(R.id.popup_but_depth_day).setOnClickListener(fragment)
                    view.findViewById<View>(R.id.popup_but_depth_month).setOnClickListener(fragment)
                    view.findViewById<View>(R.id.popup_but_depth_month_up)
                        .setOnClickListener(fragment)
                    // Outside touch together with a transparent background drawable lets a tap
                    // outside the popup close it.
                    fragment.popupWindow!!.setOutsideTouchable(true)
                    fragment.popupWindow!!.setBackgroundDrawable(ColorDrawable(0))
                }
                // Anchors the popup below the clicked view with no offset, using CENTER gravity.
                fragment.popupWindow?.showAsDropDown(
                    v,
                    0,
                    0,
                    Gravity.CENTER
                )
            }

            else -> TodayGasPriceLibActivity.onViewClick(
                target as TodayGasPriceLibActivity,
                v
            )
        }
    }
}

/*
 * Styles the video screen's tabs and keeps its view pager in step: a selected tab moves the pager
 * to its position and gets dark text and a visible line, while an unselected tab gets grey text
 * and a hidden line.
 */
package app.clean.callback

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.jallenia.clear.databinding.ActivityVideoBinding
import com.jallenia.clear.ui.activity.VideoActivity
import com.google.android.material.tabs.TabLayout
import com.whxm.memorycleanerking.R

class TabSelectionListener(val activity: VideoActivity) : TabLayout.OnTabSelectedListener {
    
    override fun onTabSelected(tab: TabLayout.Tab) {
        val sel = tab.position
        // customView may be null; every access is null-safe, so a tab without one still switches
        // the pager.
        tab.customView?.isSelected = true
        (activity.getBinding() as ActivityVideoBinding).viewPager.currentItem = sel
        val tv = tab.customView?.findViewById<TextView>(R.id.tv_des)
        tv?.setTextColor(Color.parseColor("#FF333333"))
        tab.customView?.findViewById<View>(R.id.view_line)?.visibility =
            View.VISIBLE
    }
    
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
    
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.isSelected = false
        tab.customView?.findViewById<TextView>(R.id.tv_des)?.isSelected = false
        tab.customView?.findViewById<TextView>(R.id.tv_des)?.setTextColor(Color.parseColor("#FF999999"))
        // INVISIBLE rather than GONE keeps the line's space, so the tab does not change size.
        tab.customView?.findViewById<View>(R.id.view_line)?.visibility =
            View.INVISIBLE
    }
}

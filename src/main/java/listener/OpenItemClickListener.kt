package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.clear.ui.activity.BatteryOptimizeAppListActivity

/**
 * Tapping an optimised app moves it, flagged exempt, to the top of the exempt list (the lists only;
 * the system setting is not changed).
 */
class OpenItemClickListener(private val activity: BatteryOptimizeAppListActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = activity.openList[position]
        item.isChecked = true
        activity.closeList.add(0, item)
        activity.mCloseAdapter.notifyItemInserted(0)
        activity.openList.removeAt(position)
        activity.mOpenAdapter.notifyItemRemoved(position)
    }
}

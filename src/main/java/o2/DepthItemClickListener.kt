package o2

import android.view.View
import com.jallenia.clear.adapter.DepthVoiceAdapter
import model.DepthFileItem
import model.DepthGroup

/** DepthVoiceAdapter's file row (kind 0, its only use): flips the file as its check box does, then redraws. */
class DepthItemClickListener(val type: Int, val item: DepthFileItem, val adapter: DepthVoiceAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        item.isSelected = !item.isSelected
        adapter.data.filterIsInstance<DepthGroup>().find { it.items?.contains(item) == true }
            ?.let { group -> group.isAllSelected = group.items!!.all { it.isSelected } }
        adapter.selectListener(item, item.isSelected)
        adapter.notifyDataSetChanged()
    }
}

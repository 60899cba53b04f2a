/*
 * Handles a tap on a group's check box: the group's state flips, and every file is brought to
 * match it.
 */
package o2

import android.view.View
import android.widget.ImageView
import com.jallenia.clear.adapter.DepthVoiceAdapter
import com.whxm.memorycleanerking.R
import model.DepthGroup

/** DepthVoiceAdapter's group check box: flips the group and all its files; kind 0 is its only use. */
class SelectAllClickListener(
    val data: DepthGroup,
    val adapter: DepthVoiceAdapter,
    val ivSelectAll: ImageView,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        data.isAllSelected = !data.isAllSelected
        ivSelectAll.setImageResource(if (data.isAllSelected) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect)
        // Only files whose state differs are changed and reported, so selectListener never hears
        // twice about a file already in the new state.
        data.items?.forEach { item ->
            if (item.isSelected != data.isAllSelected) {
                item.isSelected = data.isAllSelected
                adapter.selectListener(item, item.isSelected)
            }
        }
        // Redraws the whole list so the file rows show their new icons.
        adapter.notifyDataSetChanged()
    }
}

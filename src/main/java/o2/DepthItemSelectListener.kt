/*
 * Handles a tap on a file's check box in the depth-clean list by updating the file, the file's
 * check icon and its group's check icon in place, then telling the adapter.
 */
package o2

import android.view.View
import android.widget.ImageView
import com.jallenia.clear.adapter.DepthVoiceAdapter
import com.whxm.memorycleanerking.R
import model.DepthFileItem
import model.DepthGroup

/** DepthVoiceAdapter's file check box: flips the file; the group is all-selected when every file is. */
class DepthItemSelectListener(
    val item: DepthFileItem,
    val adapter: DepthVoiceAdapter,
    val itemCheckIcon: ImageView,
    val data: DepthGroup,
    val ivSelectAll: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.isSelected = !item.isSelected
        itemCheckIcon.setImageResource(if (item.isSelected) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect)
        // If items is null the group is never all-selected; with three files, two already ticked,
        // ticking the third makes this true.
        data.isAllSelected = data.items?.all { it.isSelected } == true
        ivSelectAll.setImageResource(if (data.isAllSelected) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect)
        // The adapter hears of the change only after both icons are redrawn; the list itself is
        // not refreshed here.
        adapter.selectListener(item, item.isSelected)
    }
}

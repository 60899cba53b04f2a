/*
 * Keeps the activity's selected count in step with a tapped photo. After the tap, the child's
 * isSelected flag is read and the count moves up or down by one. Both button labels are then
 * rewritten, and select-all is marked only when the count equals the total number of children.
 */
package app.clean.callback

import com.jallenia.clear.adapter.ImageLocationChildAdapter
import com.jallenia.clear.ui.activity.LocationImageNewActivity

class LocationChildCheckListener(private val activity: LocationImageNewActivity) : ImageLocationChildAdapter.ChildImageListener {
    override fun onPhotoClick(groupPosition: Int, childPosition: Int) {
        // If either position is out of range, the count is unchanged, but the labels and the
        // select-all state are still refreshed.
        if (activity.dataList.size > groupPosition) {
            if (activity.dataList[groupPosition].list.size > childPosition) {
                if (activity.dataList[groupPosition].list[childPosition].isSelected) {
                    // select a picture
                    activity.selectedPosition += 1
                } else {
                    // unselect pictures
                    activity.selectedPosition -= 1
                }
            }
        }

        activity.binding.deleteButton.setText("删除(${activity.selectedPosition})")
        activity.binding.clearButton.setText("擦除位置(${activity.selectedPosition})")
        var itemCount = 0
        for (model in activity.dataList) {
            itemCount += model.list.size
        }
        // Example: with 5 children across all groups, a count of 5 marks the box and a count of 4
        // clears it.
        activity.binding.selectAllCheckBox.isSelected = activity.selectedPosition == itemCount
    }
}

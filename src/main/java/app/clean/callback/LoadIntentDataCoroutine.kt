/*
 * Rebuilds the activity's dataList from its location list on the IO dispatcher, then updates the
 * UI on the main thread. Each group's items whose id matches an entry of the deleted list are
 * removed, and those deleted entries are also appended to tempList. The number of items left
 * becomes selectedPosition, which both button labels then show. The IO block must finish before
 * the main block, because the adapter refresh and labels read the final list and count.
 */
package app.clean.callback

import android.util.Log
import android.view.View
import com.jallenia.clear.ui.activity.LocationImageNewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadIntentDataCoroutine(private val activity: LocationImageNewActivity) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // When the location list is empty, dataList and selectedPosition are left unchanged,
            // and only the main-thread step runs, showing the empty view.
            if (activity.locationList.value.size > 0) {
                activity.dataList.clear()
                activity.dataList.addAll(activity.locationList.value)
                val deleteList = activity.deletedList.value
                if (deleteList.isNotEmpty()) {
                    try {
                        activity.tempList.value.addAll(deleteList)
                        for (model in activity.dataList) {
                            // Removing through the iterator lets items be dropped while the list
                            // is walked, which a plain for loop over the list would not allow.
                            val iterator = model.items.iterator()
                            while (iterator.hasNext()) {
                                val models = iterator.next()

                                // Matching is by id alone, so an item is dropped if any deleted
                                // entry shares its id.
                                val needRemove = deleteList.find { delete ->
                                    delete.id == models.id
                                }
                                if (needRemove != null) {
                                    iterator.remove()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure stops removal part-way, but the count below still runs over
                        // whatever items remain.
                        Log.e("TAG", "error=${e.message}")
                    }
                }
                // Example: groups holding 3 and 2 items, with one id matched, leave 4 items, so
                // selectedPosition becomes 4.
                var itemCount = 0
                for (model in activity.dataList) {
                    itemCount += model.items.size
                }
                activity.selectedPosition = itemCount
            }
        }
        withContext(Dispatchers.Main) {
            if (activity.locationList.value.size == 0) {
                activity.binding.emptyView.visibility = View.VISIBLE
            }
            activity.mAdapter.notifyDataSetChanged()
            activity.binding.deleteButton.setText("删除(${activity.selectedPosition})")
            activity.binding.clearButton.setText("擦除位置(${activity.selectedPosition})")
        }
    }
}

/*
 * Runs one deferred action chosen by kind, casting target to whatever that action needs. Kinds 0
 * and 2 call the target as a function, with kind 2 passing false. Kind 1 returns the activity's
 * default view-model creation extras. Any other kind moves the selected location beans into the
 * activity's pending-delete list and resets its selection UI.
 */
package app.callback

import androidx.activity.ComponentActivity
import com.jallenia.clear.ui.activity.LocationImageNewActivity
import com.google.gson.Gson
import prefs.AppPrefs

// kind selects which action this callback runs
class ActionRunner(val kind: Int, val target: Any) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> (target as () -> Any?).invoke()
            // This is the only branch that returns something other than Unit.
            1 -> return (target as ComponentActivity).defaultViewModelCreationExtras
            2 -> (target as (Boolean) -> Any?).invoke(false)
            else -> {
                val activity = target as LocationImageNewActivity
                for (entity in activity.dataList) {
                    val iterator = entity.list.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        if (bean.selected) {
                            // Each selected bean is added to tempList before it is removed from
                            // its group. The whole tempList is then re-serialized, so the stored
                            // JSON holds every bean moved so far.
                            activity.tempList.value.add(bean)
                            iterator.remove()
                            activity.mAdapter.notifyDataSetChanged()
                            AppPrefs.put("location_delete_list", Gson().toJson(activity.tempList.value))
                        }
                    }
                }
                // Everything selected has now been moved, so the count goes back to 0 and both
                // button labels show (0).
                activity.selectedPosition = 0
                activity.getDataBinding().selectAllView.isSelected = false
                activity.getDataBinding().deleteButton.text = "删除(${activity.selectedPosition})"
                activity.getDataBinding().eraseButton.text = "擦除位置(${activity.selectedPosition})"
                activity.showToast("擦除成功")
            }
        }
        return Unit
    }
}

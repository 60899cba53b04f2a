/*
 * Collects the pictures of every location group into activity.dataList, removes those already
 * deleted, and shows the count. The first block runs on Dispatchers.IO and only touches lists and
 * selectedPosition. The second runs on Main, where the views and adapter are updated. dataList is
 * appended to and not cleared here, so each call adds the groups again.
 */
package app.clean.callback

import android.util.Log
import android.view.View
import com.jallenia.clear.ui.activity.LocationImageListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片列表位置加载协程
 *  在 IO 线程汇总各位置下的图片并剔除已删除项，再回到主线程刷新列表和按钮文字。
 */
class LocationImageLoadCoroutine(private val activity: LocationImageListActivity) {
    suspend fun load() {
        withContext(Dispatchers.IO){
            if (activity.locationList.value.size>0){
                //添加图片
                for (i in activity.locationList.value.indices){
                    val locationModel= activity.locationList.value[i]
                    for (j in locationModel.locations.indices) {
                        activity.dataList.add(locationModel.locations[j])
                    }
                }
                val value1 = activity.deletedList.value
                if (value1.isNotEmpty()){
                    try {
                        // The deleted entries are also appended to tempList.
                        activity.tempList.value.addAll(value1)
                        // Drops every picture whose path matches any deleted entry; for example,
                        // paths a, b and c with b deleted leaves a and c.
                        activity.dataList.removeAll { model -> value1.any { model2 -> model.path == model2.path } }
                    }catch (e:Exception){
                        Log.e("TAG","error=${e.message}")
                    }
                }
                // Five pictures with two deleted give 3, which the buttons show as 删除(3) and
                // 擦除位置(3).
                activity.selectedPosition=activity.dataList.size
            }
        }
        withContext(Dispatchers.Main){
            if (activity.locationList.value.size == 0) {
                activity.binding().emptyText.visibility = View.VISIBLE
            }
            activity.mAdapter.notifyDataSetChanged()

            // 更新按钮状态
            activity.binding().deleteButton.text = "删除(${activity.selectedPosition})"
            activity.binding().clearLocationButton.text = "擦除位置(${activity.selectedPosition})"

        }
    }
}

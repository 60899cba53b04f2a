/*
 * Serves three callbacks on one stored Fragment, cast to a different type in each. Child clicks in
 * InstalledApkListFragment toggle an entry's isChecked and its position in selectedPositions, then
 * report the selected and total counts. Permission results go to an InvisibleFragment wrapped in a
 * PermissionsResultTask. Item clicks in RecommendedCleaningAlbumFragment save one album as JSON
 * under the "imageList" key and then open ImageListActivity.
 */
package app.callback

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.clear.ui.activity.ImageListActivity
import com.jallenia.clear.ui.fragment.InstalledApkListFragment
import com.jallenia.clear.ui.fragment.RecommendedCleaningAlbumFragment
import com.permissionx.guolindev.request.InvisibleFragment
import com.whxm.memorycleanerking.R
import prefs.AppPrefs
import tasks.PermissionsResultTask
import json.JsonUtils

class RecommendedAlbumClickListener(
    fragment: Fragment
) : OnItemChildClickListener, OnItemClickListener, ActivityResultCallback<Map<String, Boolean>> {

    private val fragment = fragment

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val installedApkListFragment = fragment as InstalledApkListFragment
        val isChecked = installedApkListFragment.mList[position].isChecked
        val selectedPositions = installedApkListFragment.selectedPositions
        // The stored flag decides the direction, so selectedPositions gains the position on a
        // check and loses it on an uncheck.
        if (!isChecked) {
            selectedPositions.add(position)
            installedApkListFragment.mList[position].isChecked = true
        } else {
            selectedPositions.remove(position)
            installedApkListFragment.mList[position].isChecked = false
        }
        installedApkListFragment.clickedPosition = position
        installedApkListFragment.mAdapter.notifyItemChanged(position)
        // Passes the selected count and the list size, so 3 checked entries out of 10 gives (3,
        // 10).
        installedApkListFragment.updateSelectedCount(
            selectedPositions.size,
            installedApkListFragment.mList.size
        )
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        val invisibleFragment = fragment as InvisibleFragment
        invisibleFragment.e(PermissionsResultTask(1, invisibleFragment, result))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This cast also smart-casts fragment for the loops below, so a host of another type
        // throws before anything is written to AppPrefs.
        val intent = Intent(
            (fragment as RecommendedCleaningAlbumFragment).requireContext(),
            ImageListActivity::class.java
        )
            .apply {
                putExtra("type", "image")
                putExtra("position", position)
            }
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        // A tv_name of "ScreenShots" picks that album; any other name picks the "旧照片" album. Each
        // matching album overwrites "imageList", so the last match wins, and with no match the key
        // keeps its previous value.
        if (tvName.text == "ScreenShots") {
            for (albumModel in fragment.albumModels) {
                if (albumModel.name == "ScreenShots") {
                    AppPrefs.put(
                        "imageList",
                        JsonUtils.toJson(albumModel)
                    )
                }
            }
        } else {
            for (albumModel in fragment.albumModels) {
                if (albumModel.name == "旧照片") {
                    AppPrefs.put("imageList", JsonUtils.toJson(albumModel))
                }
            }
        }
        fragment.startActivity(intent)
    }
}

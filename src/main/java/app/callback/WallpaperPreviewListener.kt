/*
 * Opens the full-screen previewer for a clicked wallpaper video, passing every wallpaper item in
 * the adapter as the preview list along with the clicked one's index in that list.
 */
package app.callback

import android.content.Intent
import android.view.View
import com.jallenia.clear.model.PreviewImageModel
import com.jallenia.clear.ui.activity.ImageViewPreviewActivity
import com.jallenia.clear.ui.fragment.WallpaperVideoFragment
import wallpaper.WallpaperItem

class WallpaperPreviewListener(val fragment: Any) {
    fun onItemClick(view: View, item: WallpaperItem, position: Int) {
        val wallpaperFragment = fragment as WallpaperVideoFragment
        val adapter = wallpaperFragment.adapter!!
        // The adapter position counts all items, so it is mapped to an index among WallpaperItem
        // entries only: with items [header, A, B] and position 2, videoItems is [A, B] and
        // videoPosition is 1.
        val clickedItem = adapter.items[position]
        val videoItems = adapter.items.filterIsInstance<WallpaperItem>()
        // A clicked item that is not a WallpaperItem gives -1.
        val videoPosition = videoItems.indexOf<Any>(clickedItem)
        val previewList = ArrayList(videoItems.map {
            PreviewImageModel(it.path, 2, it.title)
        })
        val context = wallpaperFragment.requireActivity()
        context.startActivity(
            Intent(
                context,
                ImageViewPreviewActivity::class.java
            ).apply {
                // Each preview model is built with type 2, matching the "type" extra, and ads are
                // turned off for this preview.
                putExtra("isFull", true)
                putExtra("type", 2)
                putExtra("position", videoPosition)
                putParcelableArrayListExtra("list", previewList)
                putExtra("isAd", false)
            })
    }
}

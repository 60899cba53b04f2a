package com.ralterix.android.tools.widget.wallpaper

import androidx.fragment.app.Fragment

/** Plain form of a tools-library page this build only names. */
class BaseWallpaperFragment : Fragment() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onWallpaperItemClick(fragment: BaseWallpaperFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {}
    }
}

package com.ralterix.android.tools.widget.wallpaper

import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class ImageViewPreviewActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun handleViewClick(activity: ImageViewPreviewActivity, view: android.view.View) {}
        fun onViewClick(activity: ImageViewPreviewActivity, view: android.view.View) {}
    }
}

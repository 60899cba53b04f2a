package com.ralterix.android.tools.netlib

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class RemoveObstaclesActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onViewClick(activity: RemoveObstaclesActivity, view: android.view.View) {}
        fun onItemChildClicked(activity: RemoveObstaclesActivity, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {}
    }
}

package com.ralterix.android.tools.netlib

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class TestSpeedLibActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onViewClick(activity: TestSpeedLibActivity, view: android.view.View) {}
        fun startActivity(context: Context, type: TestSpeedEnum, layout: Int? = null) = PlainLibActivity.start(context, TestSpeedLibActivity::class.java, layout)
    }
}

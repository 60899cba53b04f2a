package com.ralterix.android.tools.netlib

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class PingLibActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onSecondaryClick(activity: PingLibActivity, view: android.view.View) {}
        fun onPrimaryClick(activity: PingLibActivity, view: android.view.View) {}
        fun onTertiaryClick(activity: PingLibActivity, view: android.view.View) {}
        fun startActivity(context: Context, layout: Int) = PlainLibActivity.start(context, PingLibActivity::class.java, layout)
    }
}

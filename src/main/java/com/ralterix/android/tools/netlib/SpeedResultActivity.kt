package com.ralterix.android.tools.netlib

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class SpeedResultActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onBackClick(activity: SpeedResultActivity, view: android.view.View?) {}
        fun onRetryClick(activity: SpeedResultActivity, view: android.view.View?) {}
    }
}

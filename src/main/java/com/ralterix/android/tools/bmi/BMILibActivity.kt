package com.ralterix.android.tools.bmi

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class BMILibActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onViewClicked(activity: BMILibActivity, view: android.view.View?) {}
        fun startActivity(context: Context, layout: Int) = PlainLibActivity.start(context, BMILibActivity::class.java, layout)
    }
}

package com.ralterix.android.tools.calendar

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class FestivalAndSolarTermActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onBackClick(activity: FestivalAndSolarTermActivity, view: android.view.View?) {}
        fun onSecondaryClick(activity: FestivalAndSolarTermActivity, view: android.view.View) {}
        fun onTabClick(activity: FestivalAndSolarTermActivity, view: android.view.View?) {}
        fun onPrimaryClick(activity: FestivalAndSolarTermActivity, view: android.view.View) {}
    }
}

package com.ralterix.android.tools.calculation

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class AreaConversionActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onViewClicked(activity: AreaConversionActivity, view: android.view.View) {}
        fun startActivity(context: Context, layout: Int, initDefaultUnitPosition: Int = 0, isNeedAd: Boolean = false) = PlainLibActivity.start(context, AreaConversionActivity::class.java, layout)
    }
}

package com.ralterix.android.tools.conversion

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class WeightConversionActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onViewClick(activity: WeightConversionActivity, view: android.view.View) {}
        fun startActivity(context: Context, layout: Int, initDefaultUnitPosition: Int = 0, isNeedAd: Boolean = false) = PlainLibActivity.start(context, WeightConversionActivity::class.java, layout)
    }
}

package com.ralterix.android.tools.conversion

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class TranslateLibActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun startActivity(context: Context, layout: Int, type: Int, isNeedAd: Boolean) = PlainLibActivity.start(context, TranslateLibActivity::class.java, layout)
    }
}

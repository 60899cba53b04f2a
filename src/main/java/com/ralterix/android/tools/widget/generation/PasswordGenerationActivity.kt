package com.ralterix.android.tools.widget.generation

import android.content.Context
import com.ralterix.android.tools.base.PlainLibActivity

/** Plain form of a tools-library screen: it shows the layout its starter passes, nothing more. */
class PasswordGenerationActivity : PlainLibActivity() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onViewClick(target: android.view.View, view: android.view.View) {}
        fun onViewClicked(target: android.view.View, view: android.view.View) {}
    }
}

package com.ralterix.android.tools.base

import android.app.Dialog
import android.content.Context

/** A dialog of the tools screens with its window's gravity and animation set by the subclass. */
open class CustomBaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    fun setGravity(gravity: Int) {
        window?.setGravity(gravity)
    }

    fun setWindowAnimations(resId: Int) {
        window?.setWindowAnimations(resId)
    }
}

/*
 * A centered dialog with a toast-style window animation. Its fixed layout holds a container, and
 * callers add their own layout inside it by resource id.
 */
package com.ralterix.android.tools.redenvelope

import com.whxm.memorycleanerking.R

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.ralterix.android.tools.base.CustomBaseDialog

class CoinAdBottomDialog constructor(context: Context, @StyleRes themeResId: Int = R.style.CommonCloseDialogTheme) :
    CustomBaseDialog(context, themeResId) {

    /**
     * Resolved lazily after init has set the content view, and null if the layout lacks this id,
     * in which case added views are dropped.
     */
    private val containerLayout:ViewGroup ? by lazy {
        findViewById(R.id.ll_ui_container)
    }
    init {
        setContentView(R.layout.ui_coin_ad_bottom_dialog)
        setWindowAnimations(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
    }

    fun setCustomView(@LayoutRes layoutRes: Int) {
        val view =
            LayoutInflater.from(context).inflate(layoutRes, containerLayout, false)
        setCustomView(view)
    }

    private fun setCustomView(view: View) {
        containerLayout?.addView(view)
    }
}

package com.ralterix.android.tools.conversion

import android.view.View
import android.widget.TextView
import app.util.SpeedResultLambda
import com.jallenia.clear.ui.activity.NewLoanActivity
import dialog.DialogUtils

/** 贷款类型: picks 等额本息 or 等额本金 on the wheel dialog; the choice is shown and kept on the screen. */
class ConversionClickListener(private val view: TextView, private val activity: NewLoanActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        DialogUtils.showLoanTypeDialog(activity, listOf("等额本息(每月等额还款)", "等额本金(每月递减还款)"), "贷款类型", SpeedResultLambda(1, view, activity))
    }
}

/*
 * On tap, opens a decimal input dialog prefilled with the loan screen's defaultRate; on confirm, a
 * parsed number is written back to defaultRate and to the label.
 */
package com.ralterix.android.tools.conversion

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jallenia.clear.ui.activity.NewLoanActivity

/** 设置利率: asks for the yearly rate in percent; a number is shown and kept on the screen. */
class ConversionRateListener(private val view: TextView, private val activity: NewLoanActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val input = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(activity.defaultRate.toString())
        }
        AlertDialog.Builder(activity).setTitle("年利率(%)").setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                input.text.toString().toFloatOrNull()?.let {
                    // Text that is not a number leaves both unchanged; entering 4.9 sets
                    // defaultRate to 4.9 and shows "4.9%".
                    activity.defaultRate = it
                    view.text = "$it%"
                }
            }.show()
    }
}

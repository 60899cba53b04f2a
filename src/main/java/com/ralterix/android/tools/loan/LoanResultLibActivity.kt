/*
 * Shows a mortgage result. It reads the amount, years, yearly rate and repayment type from the
 * intent, builds the monthly schedule with LoanCalculator, then fills the headline totals and a
 * list with one row per month.
 */
package com.ralterix.android.tools.loan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.whxm.memorycleanerking.R

/**
 * 房贷计算结果: the first month's payment, the total interest and the total repaid, then each month
 * of the schedule, for the amount (yuan), years, yearly rate (%) and type the extras give.
 */
class LoanResultLibActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loan_result)
        findViewById<TextView>(R.id.tv_title)!!.text = "房贷计算结果"
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { onViewClick(this, it) }
        // Missing extras fall back to 0 yuan, 1 year, 0 % and equal instalments.
        val amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0.0)
        val years = intent.getIntExtra(EXTRA_YEARS, 1)
        val rate = intent.getDoubleExtra(EXTRA_RATE, 0.0)
        val equalInstalment = intent.getBooleanExtra(EXTRA_EQUAL_INSTALMENT, true)
        val months = if (equalInstalment) LoanCalculator.equalInstalment(amount, years, rate)
        else LoanCalculator.equalPrincipal(amount, years, rate)
        // Under equal instalments every month's payment matches this one; under equal principal
        // the first month is the largest, since interest falls as the balance shrinks.
        findViewById<TextView>(R.id.tv_loan_month_pay)!!.text = "首月月供(元)：%.2f".format(months.first().payment)
        // For example, 120000 yuan over 1 year at 0 % gives 12 payments of 10000.00, interest of
        // 0.00 and a total of 120000.00.
        findViewById<TextView>(R.id.tv_loan_total_interest)!!.text = "支付利息(元)：%.2f".format(months.sumOf { it.interest })
        findViewById<TextView>(R.id.tv_loan_total_pay)!!.text = "还款总额(元)：%.2f".format(months.sumOf { it.payment })
        findViewById<ListView>(R.id.lv_loan_schedule)!!.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            months.map { "第${it.month}期  月供%.2f  本金%.2f  利息%.2f  剩余%.2f".format(it.payment, it.principal, it.interest, it.remaining) })
    }

    companion object {
        const val EXTRA_AMOUNT = "loanAmount"
        const val EXTRA_YEARS = "loanYears"
        const val EXTRA_RATE = "loanRate"
        const val EXTRA_EQUAL_INSTALMENT = "loanEqualInstalment"

        /**
         * Writes the four extras under the same keys that onCreate reads.
         */
        fun start(context: Context, amount: Double, years: Int, rate: Double, equalInstalment: Boolean) {
            context.startActivity(Intent(context, LoanResultLibActivity::class.java)
                .putExtra(EXTRA_AMOUNT, amount).putExtra(EXTRA_YEARS, years)
                .putExtra(EXTRA_RATE, rate).putExtra(EXTRA_EQUAL_INSTALMENT, equalInstalment))
        }

        /** The back button closes the screen. */
        fun onViewClick(activity: LoanResultLibActivity, view: View) {
            // Any other view passed in is ignored.
            if (view.id == R.id.iv_back) activity.finish()
        }
    }
}

/*
 * Covers the mortgage calculator at two levels. The Robolectric tests drive NewLoanActivity: an
 * empty amount starts nothing, a typed amount opens LoanResultLibActivity with its schedule, and a
 * year picked on the wheel dialog is stored and shown. MortgageScheduleRulesTest has no runner
 * annotation and checks LoanCalculator's equal-instalment and equal-principal schedules as plain
 * JUnit, each with a 0.01 tolerance.
 */
package com.jallenia.clear

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jallenia.clear.ui.activity.NewLoanActivity
import com.ralterix.android.tools.loan.LoanCalculator
import com.ralterix.android.tools.loan.LoanResultLibActivity
import com.wx.wheelview.widget.WheelView
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The mortgage calculator opens the schedule for the amount, term, rate and type entered. */
@RunWith(RobolectricTestRunner::class)
class MortgageJobTest {

    @Test
    fun calculatesScheduleOfEnteredLoan() {
        userStorage()
        val loan = Robolectric.buildActivity(NewLoanActivity::class.java).setup().get()
        // With no amount typed, the start button must start nothing.
        loan.findViewById<TextView>(R.id.tv_start_loan).performClick()
        assertNull(shadowOf(loan).nextStartedActivity)

        // The amount is read in units of 10,000, so typing 100 must produce the 1,000,000 loan
        // checked below.
        loan.findViewById<EditText>(R.id.et_loan_num).setText("100")
        loan.findViewById<TextView>(R.id.tv_start_loan).performClick()

        val intent = shadowOf(loan).nextStartedActivity
        assertEquals(LoanResultLibActivity::class.java.name, intent.component!!.className)
        // At a monthly rate of 3.25 % / 12 over 60 months, the equal-instalment formula gives
        // 18,080.00.
        val result = Robolectric.buildActivity(LoanResultLibActivity::class.java, intent).setup().get()
        // 1,000,000 yuan over the default 5 years at 3.25 %, equal instalments.
        assertEquals("首月月供(元)：18080.00", result.findViewById<TextView>(R.id.tv_loan_month_pay).text.toString())
        // 60 rows, one for each month of the default five-year term.
        assertEquals(60, result.findViewById<android.widget.ListView>(R.id.lv_loan_schedule).adapter.count)
    }

    @Test
    fun loanYearsPickedOnTheWheelAreConfirmedOnScreen() {
        userStorage()
        val loan = Robolectric.buildActivity(NewLoanActivity::class.java).setup().get()
        loan.findViewById<TextView>(R.id.tv_tool_loan_time).performClick()
        shadowOf(loan.mainLooper).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // For this item the years are one above the wheel position: 19 must give 20.
        dialog.findViewById<WheelView>(R.id.wheelView).performItemClick(null, 19, 19L)

        val confirm = dialog.findViewById<View>(R.id.tv_dialog_confirm)
        val shown = Rect()
        // getGlobalVisibleRect must succeed with the view's full height and a bottom within the
        // display, so the confirm button is wholly visible.
        assertTrue(confirm.getGlobalVisibleRect(shown) && shown.height() == confirm.height)
        assertTrue(shown.bottom <= loan.resources.displayMetrics.heightPixels)
        confirm.performClick()

        assertEquals(20, loan.loanTermYears)
        assertEquals("20年", loan.findViewById<TextView>(R.id.tv_tool_loan_time).text.toString())
    }
}

/** The two repayment schedules of the mortgage calculator. */
class MortgageScheduleRulesTest {

    @Test
    fun equalInstalmentPaysSameAmountAndRepaysAll() {
        // The monthly rate 4.9 % / 12 is about 0.40833 %, so the first month's interest is
        // 4,083.33. The level payment over 360 months is 5,307.27, and 360 × 5,307.27 less the
        // principal gives the total interest of about 910,616.
        val months = LoanCalculator.equalInstalment(1_000_000.0, 30, 4.9)
        assertEquals(360, months.size)
        assertEquals(5307.27, months.first().payment, 0.01)
        assertEquals(5307.27, months.last().payment, 0.01)
        assertEquals(4083.33, months.first().interest, 0.01)
        assertEquals(910616.19, months.sumOf { it.interest }, 0.01)
        assertEquals(0.0, months.last().remaining, 0.01)
    }

    @Test
    fun equalPrincipalRepaysSameShareWithFallingInterest() {
        // Each month repays 1,000,000 / 360 = 2,777.78 of principal. The first payment adds
        // 4,083.33 interest for 6,861.11, the last adds 2,777.78 × 0.0040833 = 11.34 for 2,789.12,
        // and interest totals 4,083.33 × 361 / 2 = 737,041.67.
        val months = LoanCalculator.equalPrincipal(1_000_000.0, 30, 4.9)
        assertEquals(6861.11, months.first().payment, 0.01)
        assertEquals(2789.12, months.last().payment, 0.01)
        assertEquals(737041.67, months.sumOf { it.interest }, 0.01)
        assertEquals(0.0, months.last().remaining, 0.01)
    }

    @Test
    fun zeroRateSplitsAmountEvenly() {
        // At 0 %, 120,000 over one year must split into 12 payments of 10,000 with no interest.
        val months = LoanCalculator.equalInstalment(120_000.0, 1, 0.0)
        assertEquals(10_000.0, months.first().payment, 0.001)
        assertEquals(0.0, months.sumOf { it.interest }, 0.001)
    }
}

/*
 * Handles a chosen loan-term option by showing it in the TextView and storing its leading number
 * as activity.loanTermYears.
 */
package app.clean.callback

import android.widget.TextView
import com.jallenia.clear.ui.activity.NewLoanActivity

class LoanYearSetter(
    private val view: TextView,
    private val activity: NewLoanActivity
) : (String) -> Unit {
    override fun invoke(option: String) {
        view.text = option
        // Keeps the text before the first 年, e.g. "30年" gives index 2 and "30", stored as 30.
        val yearsStr = option.substring(0, option.indexOf("年"))
        activity.loanTermYears = yearsStr.toInt()
    }
}

package app.util

import android.view.View
import android.widget.TextView
import app.clean.callback.LoanYearSetter
import com.jallenia.clear.ui.activity.NewLoanActivity
import dialog.DialogUtils

/** Click actions by kind; 2: 贷款时长, picks 1 to 30 years on the wheel dialog. */
class ActionClickListener(private val kind: Int, private val activity: NewLoanActivity, private val view: TextView) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 2) {
            DialogUtils.showLoanTypeDialog(activity, (1..30).map { "${it}年" }, "贷款时长", LoanYearSetter(view, activity))
        }
    }
}

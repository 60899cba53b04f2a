/*
 * Collects mortgage inputs and opens the repayment result screen. The amount comes from an
 * EditText in units of 万元 (ten thousand); term, rate and a flag live in public fields that
 * listeners given this activity can change. startLoan reads them only when the calculate button is
 * tapped. As on the other screens, an interstitial loads on the first resume.
 */
package com.jallenia.clear.ui.activity

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ad2.AdLoaders
import util.ClickDebounce
import app.util.ActionClickListener
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityClearLoanBinding
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.common.InputFilterMinMax
import com.ralterix.android.tools.conversion.ConversionClickListener
import com.ralterix.android.tools.conversion.ConversionRateListener
import com.whxm.memorycleanerking.R
import com.ralterix.android.tools.loan.LoanResultLibActivity
import toast.ToastHelper

class NewLoanActivity : BaseAdActivity<BaseViewModel<*>, ActivityClearLoanBinding>() {

    private var resumeReported = false

    /**
     * Passed unchanged as the last argument to LoanResultLibActivity.start.
     */
    var isEnabled = true

    /**
     * Term defaults to 5 years until changed through loanTermYears or directly.
     */
    var num = 5

    /**
     * Converted to Double only when the result screen is started.
     */
    var defaultRate = 3.25f

    /** 贷款时长 in years; num holds it. */
    var loanTermYears: Int
        get() = num
        set(value) { num = value }

    override fun getLayoutId(): Int = R.layout.activity_clear_loan

    /** 计算: the amount is in 万元; empty input asks for it, otherwise the schedule screen opens. */
    private fun startLoan(etLoanNum: EditText?) {
        // If etLoanNum is null, the safe call yields null, toString gives "null" and parsing
        // fails, so the toast path also covers a missing view; input "120" becomes 1,200,000
        // below.
        val amount = etLoanNum?.text.toString().toDoubleOrNull()
        if (amount == null) {
            ToastHelper.show("请输入贷款金额")
            return
        }
        LoanResultLibActivity.start(this, amount * 10000, loanTermYears, defaultRate.toDouble(), isEnabled)
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        // Back clicks closer than 2000 ms apart are throttled, so a double tap finishes only once.
        ClickDebounce.setThrottleClickListener(
            mDataBinding.titleBar.findViewById<View>(R.id.iv_back),
            2000L,
            {
                finish()
            })
        mDataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = "房贷计算"

        val etLoanNum = findViewById<EditText>(R.id.et_loan_num)
        val tvLoanType = findViewById<TextView>(R.id.tv_tool_loan_type)
        val tvLoanTime = findViewById<TextView>(R.id.tv_tool_loan_time)
        val tvLoanRate = findViewById<TextView>(R.id.tv_tool_loan_rate)
        val tvStartLoan = findViewById<TextView>(R.id.tv_start_loan)

        // Bounds 0 and 9999 apply to the 万元 figure, not to the converted amount passed to the
        // result screen.
        etLoanNum?.filters = arrayOf<InputFilter>(InputFilterMinMax(0f, 9999f))

        //点击贷款类型
        tvLoanType?.setOnClickListener(ConversionClickListener(tvLoanType, this))

        //点击贷款时长
        tvLoanTime?.setOnClickListener(ActionClickListener(2, this, tvLoanTime))

        //设置利率
        tvLoanRate?.setOnClickListener(ConversionRateListener(tvLoanRate, this))

        //计算
        tvStartLoan?.setOnClickListener { startLoan(etLoanNum) }
    }

    /**
     * resumeReported makes the interstitial load happen once per activity instance.
     */
    override fun onResume() {
        super.onResume()
        if (!this.resumeReported) {
            this.resumeReported = true
            AdLoaders.loadInterstitialAd(this)
        }
    }
}

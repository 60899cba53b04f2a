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

class NewLoanActivity : BaseAdActivity<BaseViewModel<*>, ActivityClearLoanBinding>() {

    /**
     * This is set on the first resume, so the ad loads once per instance.
     */
    private var resumeReported = false

    var isEnabled = true

    var num = 5

    var defaultRate = 3.25f

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        // Back is throttled with a 2000 ms window, so rapid repeated taps do not call finish again
        // and again.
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

        // The loan amount input is limited to 0 to 9999. The null-checked calls skip any view
        // absent from the layout.
        etLoanNum?.filters = arrayOf<InputFilter>(InputFilterMinMax(0f, 9999f))

        //点击贷款类型
        tvLoanType?.setOnClickListener(ConversionClickListener(tvLoanType, this))

        //点击贷款时长
        tvLoanTime?.setOnClickListener(ActionClickListener(2, this, tvLoanTime))

        //设置利率
        tvLoanRate?.setOnClickListener(ConversionRateListener(tvLoanRate, this))

        //计算
        tvStartLoan?.setOnClickListener(com.google.android.material.snackbar.a_2(2, etLoanNum, this))
    }

    override fun onResume() {
        super.onResume()
        if (!this.resumeReported) {
            this.resumeReported = true
            AdLoaders.loadInterstitialAd(this)
        }
    }
}

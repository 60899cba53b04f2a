package com.jallenia.clear.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.callback.ClickHandler
import app.callback.ListActionClickListener
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.clear.databinding.ActivityAboutUsBinding
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.android.extrainfo.ExtraInfoPresenter
import com.ralterix.android.tools.calculation.ViewClickDispatcher
import com.whxm.memorycleanerking.R
import analytics.AnalyticsConstants

/**
 *@Des:关于我们界面
 */
class AboutUsActivity: BaseAdActivity<BaseViewModel<*>,ActivityAboutUsBinding>() {

    override fun getLayoutId(): Int =R.layout.activity_about_us

    @delegate:SuppressLint("DiscouragedApi", "InternalInsetResource")
    private val statusBarHeight: Int by lazy {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        resources.getDimensionPixelSize(resourceId)
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        val stateTop = requireBinding().root.findViewById<View>(R.id.state_top)
        stateTop?.apply {
            val rippleLayoutParams = this.layoutParams
            // layoutParams is reassigned only when the height differs, which avoids an unneeded
            // layout pass.
            if (rippleLayoutParams.height != statusBarHeight) {
                rippleLayoutParams.height = statusBarHeight
                this.layoutParams = rippleLayoutParams
            }
        }
        requireBinding().backView.setOnClickListener(ClickHandler(this, 5))
        val llGdt = requireBinding().root.findViewById<ExtraInfoLayout>(R.id.extraInfoLayout)
        // The layout is looked up by id and may be absent, in which case no extra info is loaded.
        llGdt?.let {
            //extraInfo加载
            val extraInfoPresenter =
                ExtraInfoPresenter(llGdt)
            // The load is given lifecycleScope, which ties it to this activity's lifecycle.
            extraInfoPresenter.loadExtraInfo(
                scope = lifecycleScope,
                onInfoClick = { extraInfo ->
                    val link = extraInfo.link
                    if (link != null) {
                        val intent = Intent(this@AboutUsActivity, WebViewActivity::class.java)
                        intent.putExtra("url", link)
                        this@AboutUsActivity.startActivity(intent)
                    }
                },
                projectId = AnalyticsConstants.projectId,
                appClient = AnalyticsConstants.appClient
            )
        }
    }

    override fun loadData() {
        requireBinding().appNameText.setText(AnalyticsConstants.appName)
        requireBinding().privacyText.setText(AnalyticsConstants.privacyPolicy)
        requireBinding().userAgreementView.setOnClickListener(ListActionClickListener(5,this))
        requireBinding().wechatView.setOnClickListener(ViewClickDispatcher(6,this))
        requireBinding().copyrightText.setText("${AnalyticsConstants.appName}${AnalyticsConstants.userAgreement}${AnalyticsConstants.copyright}")
    }

}

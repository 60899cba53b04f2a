/*
 * Shows the permission guide screen. The title fills the guide format string with the app name,
 * and a looping Lottie animation is chosen by package name and AnalyticsConstants.variantCode.
 * Tapping close finishes the activity.
 */
package com.jallenia.clear.ui.activity

import com.airbnb.lottie.LottieDrawable
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityPermissionGuideBinding
import com.whxm.memorycleanerking.R

import analytics.AnalyticsConstants

/**
 * 权限引导页
 */
class PermissionGuideActivity : BaseActivity<BaseViewModel<*>, ActivityPermissionGuideBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_permission_guide
    }

    override fun initView() {
        getBinding().tvTitle.text = String.format(  getString(R.string.guide_dialog_title),getString(com.qq.e.R.string.app_name))
        getBinding().let {
            // Variant 004 of that package gets its own animation, and variants 001 and 002 share
            // one. Every other case, including any other package, falls back to the default asset.
            if(packageName=="com.csxx.cleanup"&& AnalyticsConstants.variantCode == "004"){
                it.lottieGuide.setAnimation("004_guide.json")
            }else {
                if (packageName == "com.csxx.cleanup" && (AnalyticsConstants.variantCode == "001" || AnalyticsConstants.variantCode == "002")) {
                    it.lottieGuide.setAnimation("001_002_guide.json")
                } else {
                    it.lottieGuide.setAnimation("lottie_permission_guide.json")
                }
            }
            // Set before playAnimation, so playback loops from the first run.
            it.lottieGuide.repeatCount = LottieDrawable.INFINITE
            it.lottieGuide.playAnimation()

        }


        getBinding().btnClose.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val DEFAULT_TAG = 0
    }
}

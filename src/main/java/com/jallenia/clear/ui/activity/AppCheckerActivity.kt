/*
 * Shows the app check screen with a debounced back button, an interstitial ad, a feed ad in the
 * container and a loading animation, then closes itself.
 */
package com.jallenia.clear.ui.activity

import android.widget.ImageView
import app.ad2.AdLoaders
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityAppCheckerBinding
import com.whxm.memorycleanerking.R
import util.ClickDebounce

/**
 *@Des:应用检测页面
 */
class AppCheckerActivity : BaseAdActivity<BaseViewModel<*>, ActivityAppCheckerBinding>() {
    override fun getLayoutId(): Int =R.layout.activity_app_checker

    override fun initView() {
        val backView: ImageView =  requireBinding().ivBack
        ClickDebounce.setOnDebouncedClick(backView, 2000L){
            finish()
        }
        //插屏
        AdLoaders.loadInterstitialAd(this)
        val flAdContainer =  requireBinding().adContainer
        AdLoaders.loadFeedAd(this@AppCheckerActivity,flAdContainer)
        requireBinding().loadingView.playAnimation()
        // The screen finishes on its own 8000 ms after initView, whether or not the back button is
        // tapped.
        mHandler.postDelayed({ finish() }, 8000L)
    }

}

/*
 * Result screen after ad-plugin cleaning. It sizes the status bar spacer, loads an interstitial ad
 * and a feed ad into flAdContainer, and shows the cleaned count read from the launching intent.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.content.res.Resources
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityAdPlugResultBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import ext.setOnDebounceClickListener

/**
 * 清理广告插件结果页
 */
class CleanAdPlugResultActivity : BaseAdActivity<BaseViewModel<*>, ActivityAdPlugResultBinding>() {

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_ad_plug_result


    override fun initView() {
        //状态栏透明和间距处理
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        val stateTop: View? = getBinding().root.findViewById(R.id.state_top)
        //状态栏占位view的高度设为状态栏高度
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        // Skipped when the layout has no state_top view. The height is only set again when it
        // differs.
        stateTop?.let { statusBar ->
            val lp = statusBar.layoutParams
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                statusBar.layoutParams = lp
            }
        }
        AdLoaders.loadInterstitialAd(this)
        AdLoaders.loadFeedAd(this, getBinding().flAdContainer)

        // If the intent does not carry the int extra under this key, ZERO_VALUE is used and the
        // text reads "已清理0个广告插件". The sender must put the count under the same key read here.
        getBinding().tvResult.text = "已清理" + intent.getIntExtra(
            "",
            ZERO_VALUE
        ) + "个广告插件"

        // Back taps closer together than 2000 ms are ignored.
        getBinding().ivBack.setOnDebounceClickListener(2000L){
            finish()
        }

    }
}

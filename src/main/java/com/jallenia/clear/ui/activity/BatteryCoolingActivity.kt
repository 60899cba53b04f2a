/*
 * Plays a cooling animation and requests an interstitial ad, then closes either on a back tap,
 * with repeat taps within 2000 ms ignored, or on its own 8000 ms after setup.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityBatteryCoollingBinding
import com.whxm.memorycleanerking.R
import util.ClickDebounce

class BatteryCoolingActivity : BaseAdActivity<BaseViewModel<*>, ActivityBatteryCoollingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_battery_coolling
    }

    override fun initView() {
        ClickDebounce.click(mViewBind.ivBack, 2000L) {
            finish()
        }

        AdLoaders.loadInterstitialAd(this)
        mViewBind.coolingView.playAnimation()

        mHandler.postDelayed(
            { finish() },
            8000
        )
    }

}

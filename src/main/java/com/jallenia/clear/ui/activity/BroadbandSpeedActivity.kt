/*
 * Shows a network speed screen driven by timed posts on mHandler. Ads load at once,
 * CheckingNetworkAction runs at 600 ms, the result is shown at 800 ms and the activity finishes
 * itself at 6000 ms. The shown speed comes from Random and not from a measurement in this code.
 * startRotation is a static helper that spins any view forever around its centre.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityBroadbandSpeedBinding
import com.whxm.memorycleanerking.R
import ext.setOnDebounceClickListener
import kotlin.random.Random

/**
 * 正在检测网速，输出网速结果
 */
class BroadbandSpeedActivity : BaseAdActivity<BaseViewModel<*>, ActivityBroadbandSpeedBinding>() {
    companion object {
        const val ZERO_VALUE = 0

        @JvmStatic
        fun startRotation(mImage: View?) {
            // The pivot is in absolute pixels, worked out from the view's current size. A view not
            // yet laid out has size 0, so it would spin around its top-left corner. Each turn
            // takes 800 ms.
            mImage?.let {
                // 以view中心为轴（绝对坐标）无限旋转
                val rotateAnimation = RotateAnimation(
                    ZERO_VALUE.toFloat(),
                    360f,
                    Animation.ABSOLUTE,
                    (mImage.width / 2).toFloat(),
                    Animation.ABSOLUTE,
                    (mImage.height / 2).toFloat()
                ).apply {
                    duration = 800
                    repeatCount = Animation.INFINITE
                }
                mImage.startAnimation(rotateAnimation)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_broadband_speed

    override fun initView() {
        // Taps within 2000 ms of the last handled one are ignored.
        getBinding().mustBackIv.setOnDebounceClickListener(2000L){
            finish()
        }
        AdLoaders.loadInterstitialAd(this)
        AdLoaders.loadFeedAd(this, getBinding().flAd)
        mHandler.postDelayed(CheckingNetworkAction(this), 600)
        mHandler.postDelayed({
            getBinding().tvChecking.visibility = View.INVISIBLE
            // The upper bound is exclusive, so values run from 1 to 1599. Anything above 10 gets
            // "M": 8 shows "8K/s" and 250 shows "250M/s".
            val resultSpeed = Random.nextInt(1, 1600)
            val resultUnit = if (resultSpeed > 10) "M" else "K"
            getBinding().speedView.titleText = "检测完成"
            getBinding().speedView.text = "$resultSpeed${resultUnit}/s"
            getBinding().ivResult.visibility = View.VISIBLE
            getBinding().tvResult.visibility = View.VISIBLE
        }, 800)
        // The screen closes itself after 6 seconds even if the user does nothing.
        mHandler.postDelayed({ finish() }, 6000)
    }

    class CheckingNetworkAction(private val activity: BroadbandSpeedActivity): Runnable{
        /**
         * The body is empty, so the 600 ms post has no visible effect.
         */
        override fun run() {
        }
    }
}

/*
 * Runs a fake-free-of-logic pair of flow pipelines for the ad-plugin screen. plugScanWork starts
 * on open: CleanAdPlugProgressFlow emits on the IO dispatcher, each value goes to PlugScanFlow,
 * and PlugScanSetupCoroutine is built on normal completion. Tapping the clean button restyles the
 * progress bar, shows the Lottie animation and starts cleanAdPlugWork. That pipeline emits through
 * CleanAdPlugFlow, updates progress with CleanAdPlugProgressUpdater and ends in
 * CleanAdPlugCompletion. Both pipelines are collected in lifecycleScope, so they stop when the
 * activity is destroyed. The public scan counters start at zero and can be changed by any object
 * that is given the activity.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.clean.callback.CleanAdPlugCompletion
import app.clean.callback.CleanAdPlugFlow
import app.clean.callback.CleanAdPlugProgressFlow
import app.clean.callback.CleanAdPlugProgressUpdater
import app.clean.callback.PlugScanFlow
import app.clean.callback.PlugScanSetupCoroutine
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityAdPlugScanBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import ext.setOnDebounceClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.text.DecimalFormat
import java.util.Random

/**
 * 清理插件扫描页
 */
class CleanAdPlugScanActivity : BaseAdActivity<BaseViewModel<*>, ActivityAdPlugScanBinding>() {

    companion object {
        const val ZERO_VALUE = 0

        fun start(context: Context) {
            // The intent carries no extras.
            context.startActivity(Intent(context, CleanAdPlugScanActivity::class.java))
        }

        fun launch(context: Context) = start(context)
    }

    override fun getLayoutId(): Int = R.layout.activity_ad_plug_scan
    /**
     * One decimal place with an optional integer part: 12.34 formats as "12.3" and 0.5 as ".5".
     */
    val sizeFormat = DecimalFormat("#.0")
    var scanStep = ZERO_VALUE
    var scanIndex = ZERO_VALUE
    var scanTotal = ZERO_VALUE
    var scanDone = ZERO_VALUE

    /**
     * 取[min, max]之间的随机数
     */
    fun randomInRange(min: Int, max: Int): Int {
        val r = Random()
        // nextInt(max - min + 1) gives 0..max-min inclusive, and adding min shifts that range. For
        // min 3 and max 5 this is 0..2 + 3, so 3..5. If max < min the bound is not positive and
        // nextInt throws IllegalArgumentException.
        return r.nextInt(max - min + 1) + min
    }

    override fun initView() {
        //状态栏透明和间距处理
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        val stateTop: View? = getBinding().root.findViewById(R.id.state_top)
        //状态栏占位view的高度设为状态栏高度
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        stateTop?.let { statusBar ->
            val lp = statusBar.layoutParams
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                statusBar.layoutParams = lp
            }
        }
        AdLoaders.loadInterstitialAd(this)
        // The scan starts as soon as the view is set up, with no user action.
        plugScanWork()

        getBinding().stvCleanAdPlug.setOnDebounceClickListener(2000L){
            getBinding().tvTips.visibility = View.GONE
            // shapeBuilder may be null, and then the colour changes and into() are all skipped.
            // into() applies the new gradient to the view again.
            getBinding().stvProgress.shapeBuilder?.gradientStartColor = Color.parseColor("#FF8936")
            getBinding().stvProgress.shapeBuilder?.gradientEndColor = Color.parseColor("#FFC48D")
            getBinding().stvProgress.shapeBuilder?.into(getBinding().stvProgress)
            getBinding().llResult.visibility = View.INVISIBLE
            getBinding().lottieView.playAnimation()
            getBinding().lottieView.visibility = View.VISIBLE
            cleanAdPlugWork()
        }

        getBinding().ivBack.setOnDebounceClickListener(2000L){
            finish()
        }
    }

    /**
     * 清理广告插件工作
     */
    private fun cleanAdPlugWork() {
        // flowOn moves only the upstream emission to IO, while onEach and onCompletion run on
        // lifecycleScope's main dispatcher. onCompletion sees the cause first (null on normal
        // end). The catch after it then stops an upstream exception from cancelling the scope.
        flow { CleanAdPlugFlow(this@CleanAdPlugScanActivity).invoke(this) }.flowOn(Dispatchers.IO)
            .onEach { CleanAdPlugProgressUpdater(this).update(it) }
            .onCompletion { CleanAdPlugCompletion(this@CleanAdPlugScanActivity).invoke(this, it) }
            .catch { }
            .launchIn(lifecycleScope)
    }


    /**
     * 执行插件扫描工作
     */
    private fun plugScanWork() {
        flow { CleanAdPlugProgressFlow().invoke(this) }.flowOn(Dispatchers.IO)
            .onEach { PlugScanFlow(this).invoke(it) }
            .onCompletion { if (it == null) PlugScanSetupCoroutine(this@CleanAdPlugScanActivity) }
            .catch { }
            .launchIn(lifecycleScope)
    }
}

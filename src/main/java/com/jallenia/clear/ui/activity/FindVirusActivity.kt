/*
 * Shows a virus-scan progress screen. An interstitial ad loads, then a FindVirusProgressJob runs
 * in a launched coroutine. When the job invokes showResult, the shared result screen opens and
 * this screen finishes.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import app.clean.callback.FindVirusProgressJob
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityFindVirusBinding
import com.whxm.memorycleanerking.R
import ext.click
import kotlinx.coroutines.launch
import app.util.ResultNavigator

class FindVirusActivity : BaseAdActivity<BaseViewModel<*>, ActivityFindVirusBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_find_virus
    }

    override fun initView() {
        // This lambda is passed to the job as a callback, so the result screen opens only when the
        // job calls it. The finish() call removes this screen from the back stack.
        val showResult: () -> Unit = {
            ResultNavigator.startResultActivity(
                this,
                "查找完成", "", "病毒查找已完成", "lottie_good.json", "查找完成",
                needReward = "needReward"
            )
            finish()
        }

        AdLoaders.loadInterstitialAd(this)

        // The progress bar fills in ten 500 ms steps, then the result opens.
        launch {
            FindVirusProgressJob(this@FindVirusActivity, showResult).startProgress()
        }

        binding.root.findViewById<View>(R.id.iv_back)?.click(2000L) { finish() }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

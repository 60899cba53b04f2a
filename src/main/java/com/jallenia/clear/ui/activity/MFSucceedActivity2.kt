/*
 * Shows a second completion screen: the back button and the main button both close it through
 * click with 2000L, a feed ad loads into flAd, and the status extra picks the title and
 * background.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityMfSucceed2Binding
import com.whxm.memorycleanerking.R
import ext.click

class MFSucceedActivity2 :
    BaseAdActivity<BaseViewModel<*>, ActivityMfSucceed2Binding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_mf_succeed2
    }

    override fun initView() {
        // 返回按钮
        binding.ivBack.click(2000L) {
            finish()
        }

        // 窗口按键
        binding.tvBtn.click(2000L) {
            finish()
        }

        // 加载广告
        AdLoaders.loadFeedAd(
            activity = this,
            adContainer = binding.flAd
        )
        // 根据不同的上一页，展示不同的文案
        when (intent.getIntExtra("status", 0)) {
            // Status 0 is also what a missing extra gives; a value other than 0 or 1 keeps the
            // layout's default title and background.
            0 -> {    // 深度清理
                binding.tvTitle.text = "深度清理"
                binding.layoutBg.setBackgroundResource(R.mipmap.bg_sdql)
            }

            1 -> {    // 短信清理
                binding.tvTitle.text = "短信清理"
                binding.layoutBg.setBackgroundResource(R.mipmap.bg_sms)
            }
        }
    }


}

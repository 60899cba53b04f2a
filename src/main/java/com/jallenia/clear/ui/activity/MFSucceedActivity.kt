/*
 * Shows a completion screen whose title and background come from the status extra, starts its
 * animation and posts a SucceedViewUpdater on mHandler to run after 8000 ms. The back button
 * closes it through click with 2000L.
 */
package com.jallenia.clear.ui.activity

import app.clean.callback.SucceedViewUpdater
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityMfSucceedBinding
import com.whxm.memorycleanerking.R
import ext.click

class MFSucceedActivity :
    BaseAdActivity<BaseViewModel<*>, ActivityMfSucceedBinding>() {


    companion object {
        // 默认的
        const val DEFAULT_STATUS = 0
    }

    // 不同页面携带过来
    var statusType = DEFAULT_STATUS


    override fun getLayoutId(): Int {
        return R.layout.activity_mf_succeed
    }

    override fun initView() {
        // 返回按钮
        binding.ivBack.click(2000L) {
            finish()
        }
        // A missing extra gives DEFAULT_STATUS; a value other than 0, 1 or 2 keeps the layout's
        // own title and background.
        statusType = intent.getIntExtra("status", DEFAULT_STATUS)
        binding.animView.playAnimation()
        // 根据不同的上一页，展示不同的文案
        when (statusType) {
            DEFAULT_STATUS -> {    // 微信
                binding.tvTitle.setText("微信清理")
                binding.layoutBg.setBackgroundResource(R.mipmap.bg_succeed_wx)
            }

            1 -> {
                binding.tvTitle.text = "QQ清理"
                binding.layoutBg.setBackgroundResource(R.mipmap.bg_succeed_qq)
            }

            2 -> {
                binding.tvTitle.text = "垃圾清理"
                binding.layoutBg.setBackgroundResource(R.mipmap.bg_succeed_lj)

            }
        }
        mHandler.postDelayed(SucceedViewUpdater(this), 8000)
    }



}

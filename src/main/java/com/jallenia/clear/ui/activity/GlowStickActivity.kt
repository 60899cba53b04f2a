/*
 * Shows a static screen under a light-font status bar, sizes its state_top spacer to the system
 * status-bar height, and closes on a back tap.
 */
package com.jallenia.clear.ui.activity

import android.content.res.Resources
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityGlowStickBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import ext.clickDebounce

class GlowStickActivity : BaseAdActivity<BaseViewModel<*>, ActivityGlowStickBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_glow_stick

    // 系统状态栏高度（px）
    val statusBarHeight: Int =
        Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // 直接修改布局中 id 为 state_top 的视图高度
        val stateTop = mBinding
            .root
            .findViewById<View>(R.id.state_top)
        // The spacer may be absent. Its layout params are reassigned only when the height differs,
        // so no layout pass is requested otherwise.
        stateTop?.let {
            val lp = it.layoutParams
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                it.layoutParams = lp
            }
        }

        // 返回
        mBinding.ivBack.clickDebounce(2000L) { finish() }
    }

    override fun loadData() {
    }
}

/*
 * Shows a plain white screen at full window brightness that stays awake while visible.
 */
package com.jallenia.clear.ui.activity

import android.graphics.Color
import android.view.WindowManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityScreenLightBinding
import com.whxm.memorycleanerking.R

/** 屏幕光: the whole screen lit white at full brightness, kept on while shown. */
class ScreenLightActivity : BaseAdActivity<BaseViewModel<*>, ActivityScreenLightBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_screen_light

    override fun initView() {
        mBinding.root.setBackgroundColor(Color.WHITE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The attributes must be reassigned for the change to apply; the override lights only this
        // window and leaves the system brightness setting alone.
        window.attributes = window.attributes.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }
    }
}

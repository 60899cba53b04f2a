/*
 * Tool grid of this tab. The flashlight and strobe tiles run their action objects, the screen
 * light and glow stick tiles open their activities directly, and the feed ad loads only when the
 * tab is lazily loaded.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import app.ad2.AdLoaders
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentMemoryCleanerKingToolBinding
import com.jallenia.clear.ui.activity.GlowStickActivity
import com.jallenia.clear.ui.activity.ScreenLightActivity
import com.whxm.memorycleanerking.R

/** 百宝箱 tab of this build: flashlight, screen light, strobe light and glow stick; a feed ad below. */
class MemoryCleanerKingToolFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentMemoryCleanerKingToolBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_memory_cleaner_king_tool

    override fun initView() {
        // The action is created and invoked on every tap and holds no state between taps.
        binding.sclToolFlashLight.setOnClickListener { OpenFlashLightAction(this)() }
        binding.sclToolScreenLight.setOnClickListener {
            startActivity(Intent(requireContext(), ScreenLightActivity::class.java))
        }
        binding.sclToolLight.setOnClickListener { OpenLightAction(this)() }
        binding.sclToolGlowStick.setOnClickListener {
            startActivity(Intent(requireContext(), GlowStickActivity::class.java))
        }
    }

    override fun lazyLoadData() {
        // The ad is loaded in lazyLoadData rather than initView, so it starts only when the tab is
        // first loaded lazily.
        AdLoaders.loadFeedAd(requireActivity(), binding.flAd)
    }
}

/*
 * Hosts three entries, and each tap plays a video ad through AdLoaders.loadVideoAd with the host
 * activity. Each tap passes an action built from this fragment as onAdFinished. A feed ad fills
 * mustAdFl from lazyLoadData.
 */
package com.jallenia.clear.ui.fragment

import app.ad2.AdLoaders
import ext.onclick
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentToolBinding
import com.whxm.memorycleanerking.R

class ToolFragment : BaseLazyFragment<BaseViewModel<*>, FragmentToolBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_tool
    }

    override fun initView() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        // Light status bar text is set here in initView, while SpaceCleanFragment sets dark text
        // in onResume.
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        binding.slQldk.onclick(2000L) {
            val fragmentActivity = requireActivity()
            AdLoaders.loadVideoAd(fragmentActivity, onAdFinished = OpenPunchCardAction(this))
        }
        binding.slGjzp.onclick(2000L) {
            val fragmentActivity = requireActivity()
            AdLoaders.loadVideoAd(fragmentActivity, onAdFinished = OpenLuckyWheelAction(this))
        }
        binding.slPmg.onclick(2000L) {
            val fragmentActivity = requireActivity()
            AdLoaders.loadVideoAd(fragmentActivity, onAdFinished = OpenScreenLightAction(this))
        }
    }

    override fun lazyLoadData() {


        AdLoaders.loadFeedAd(
            requireActivity(),
            binding.mustAdFl
        )
    }


}

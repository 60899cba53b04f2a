package com.jallenia.clear.ui.fragment

import app.ad2.AdLoaders
import common.onclick
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentToolBinding
import com.whxm.memorycleanerking.R

class ToolFragment : BaseLazyFragment<BaseViewModel<*>, FragmentToolBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_tool
    }

    override fun initView() {
        val immersionBar = com.gyf.immersionbar.n_2.a_2.a.b(this)
        immersionBar.i(false)
        immersionBar.d()
        binding.slQldk.onclick(2000L) {
            val fragmentActivity = requireActivity()
            // The feature screen is not started here. Its opening action is handed to the video-ad
            // loader, which is responsible for running it.
            AdLoaders.loadVideoAd(10, fragmentActivity, null, OpenPunchCardAction(this), null)
        }
        binding.slGjzp.onclick(2000L) {
            val fragmentActivity = requireActivity()
            AdLoaders.loadVideoAd(10, fragmentActivity, null, OpenLuckyWheelAction(this), null)
        }
        binding.slPmg.onclick(2000L) {
            val fragmentActivity = requireActivity()
            AdLoaders.loadVideoAd(10, fragmentActivity, null, OpenScreenLightAction(this), null)
        }
    }

    /**
     * The feed ad is loaded on the first lazy load, not in initView.
     */
    override fun lazyLoadData() {


        AdLoaders.loadFeedAd(
            requireActivity(),
            binding.mustAdFl
        )
    }


}

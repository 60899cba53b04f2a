/*
 * Hosts two fragment lists, installed and uninstalled, in a ViewPager2 paired with a TabLayout.
 * initView chooses the status bar text colour by package name and sizes the top spacer to the
 * status bar height. It may load an interstitial ad depending on an intent flag. It then builds
 * the fragment list that the inner adapter reads from. A page change selects the tab at the same
 * index.
 */
package com.jallenia.clear.ui.activity

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ad2.AdLoaders
import app.callback.MultiClickListener2
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityApkCleanerBinding
import com.jallenia.clear.ui.fragment.InstalledApkListFragment
import com.jallenia.clear.ui.fragment.UninstalledApkListFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R

class ApkCleanerActivity : BaseAdActivity<BaseViewModel<*>, ActivityApkCleanerBinding>() {

    /**
     * This must be filled in initView before the adapter is attached, because the adapter takes
     * its item count and items from it.
     */
    private lateinit var mFragmentList: ArrayList<BaseLazyFragment<*, *>>

    override fun getLayoutId(): Int =R.layout.activity_apk_cleaner

    override fun initView() {
        // Only when the running package name equals this literal does the status bar use dark
        // text; every other package gets light text.
        if (packageName == "com.csxm.cleanpunchy") {
            val packageBar = ImmersionBar.with(this)
            packageBar.statusBarDarkFont(true)
            packageBar.init()
        } else {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        }
        val  rippleStateTop = requireBinding().root?.findViewById<View>(R.id.state_top)
        val systemResources = Resources.getSystem()
        // The status bar height comes from the system dimen resource and is applied to the spacer
        // only if the current height differs.
        val statusHeight = systemResources.getDimensionPixelSize(
            systemResources.getIdentifier("status_bar_height", "dimen", "android")
        )
        rippleStateTop?.let {
            if (it.layoutParams.height != statusHeight) {
                val layoutParams = it.layoutParams
                layoutParams.height = statusHeight
                it.layoutParams = layoutParams
            }
        }
        // The interstitial ad loads only when the starting intent sets this flag to true; a
        // missing extra defaults to false.
        if (intent.getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO",false)){
            AdLoaders.loadInterstitialAd(this)
        }

        // Index 0 holds the installed list and index 1 the uninstalled list; both fragments get
        // empty argument bundles.
        mFragmentList = arrayListOf(
            InstalledApkListFragment().apply {
                val bundle = Bundle()
                arguments = bundle
            },
            UninstalledApkListFragment().apply {
                val bundle = Bundle()
                arguments = bundle
            }
        )
        requireBinding().root.findViewById<View>(R.id.must_back_any).setOnClickListener(MultiClickListener2(this,4))

        //viewPage2 Tab
        
        requireBinding().viewPager.adapter = AppViewPager2Adapter()

        requireBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireBinding().viewPager.setCurrentItem(position)
                // Passing true to selectTab moves the tab indicator along with the swiped page.
                requireBinding().tabLayout.selectTab(requireBinding().tabLayout.getTabAt(position), true)
            }
        })

        requireBinding().tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabName: CharSequence? = tab?.text
                if (tabName == "") {
                    requireBinding().viewPager.setCurrentItem(0)
                } else if (tabName == "") {
                    requireBinding().viewPager.setCurrentItem(1)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

     /**
      * Returns the prebuilt fragment instances by position instead of creating new ones, and the
      * item count follows mFragmentList.
      */
     inner class AppViewPager2Adapter : FragmentStateAdapter(this@ApkCleanerActivity) {
        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

    }
}

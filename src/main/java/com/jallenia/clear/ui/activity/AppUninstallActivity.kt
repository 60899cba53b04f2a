/*
 * Hosts two app-list fragments in a swipeable pager that stays in step with a tab bar, and fits
 * the screen under a translucent status bar. initView sets the status-bar style, an optional
 * interstitial ad and the back button. loadData builds the fragment list, attaches the adapter and
 * links the pager and tab listeners. The adapter reads mFragmentList, so that list must be
 * assigned before the adapter is set, and loadData does it in that order.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityAppUninstallBinding
import com.jallenia.clear.ui.fragment.CommonAppListFragment
import com.jallenia.clear.ui.fragment.RarelyAppListFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R

class AppUninstallActivity : BaseAdActivity<BaseViewModel<*>, ActivityAppUninstallBinding>() {

    /**
     * Fixed page order: index 0 is the rarely-used list and index 1 the common list, and the
     * tab-label mapping below depends on this order.
     */
    lateinit var mFragmentList: ArrayList<BaseLazyFragment<*, *>>

    override fun getLayoutId(): Int {
        return R.layout.activity_app_uninstall
    }

    override fun initView() {
        immersionBar()

        // The interstitial is requested only when the launching intent sets this flag to true; a
        // missing extra counts as false.
        if (getIntent().getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO", false)){
            AdLoaders.loadInterstitialAd(this)
        }

        mViewBind.ivBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        val appListFragment:BaseLazyFragment<*, *>  = RarelyAppListFragment().apply {
            arguments = Bundle()
        }
        val commonAppListFragment:BaseLazyFragment<*, *> = CommonAppListFragment().apply {
            arguments = Bundle()
        }
        mFragmentList =  arrayListOf(
            appListFragment, commonAppListFragment
        )
        mViewBind.viewPager.adapter =AppViewPager2Adapter()

        // A swipe moves the pager first, and this callback then selects the tab at the same index
        // so the tab bar follows.
        mViewBind.viewPager.registerOnPageChangeCallback(object  :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBind.viewPager.currentItem = position
                val tab:TabLayout.Tab? = mViewBind.tabLayout.getTabAt(position)
                mViewBind.tabLayout.selectTab(tab, true)
            }
        })
        mViewBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
              // Tabs are matched by their text, not their index: the first label goes to page 0
              // and the second to page 1, while any other text, or a null tab, leaves the page
              // unchanged.
              when(tab?.text){
                  "不常用软件" -> {
                      mViewBind.viewPager.currentItem = 0
                  }
                  "常用软件" -> {
                      mViewBind.viewPager.currentItem = 1
                  }
              }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Pager2 适配器
     */
    inner class AppViewPager2Adapter() : FragmentStateAdapter(this@AppUninstallActivity) {
        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        /**
         * Returns the prebuilt instance rather than a new fragment, so each position maps to the
         * same object held in mFragmentList.
         */
        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

    }

    /**
     * 沉浸式状态栏适配
     */
    private fun immersionBar() {
        // One specific package name gets dark status-bar text, and every other package gets light
        // text.
        if (packageName == "com.csxm.cleanpunchy") {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        } else {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        }
        // The spacer is optional: if the layout has no state_top view, only the bar style is
        // applied.
        val topBarView =
            mViewBind.root.findViewById<View>(R.id.state_top)
        val statusBarHeight1: Int = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        if (topBarView != null) {
            val layoutParams =
                topBarView.layoutParams
            // Layout params are reassigned only when the height differs, so a spacer already at
            // the system status bar height is left untouched.
            if (layoutParams.height != statusBarHeight1) {
                layoutParams.height = statusBarHeight1
                topBarView.layoutParams = layoutParams
            }
        }

    }

}

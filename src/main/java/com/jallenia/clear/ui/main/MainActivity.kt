/*
 * Hosts five tab fragments in a ViewPager2 that only the bottom bar moves, and opens screens for
 * notification taps. Bottom bar item ids are the tab indexes, so selectTab uses one number for the
 * pager page, the view model's selected tab and its per-tab ad flag. Notification intents are
 * handled at creation and whenever a new intent reaches the running activity.
 */
package com.jallenia.clear.ui.main

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ad2.AdLoaders
import app.util.RomUtils
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.TabSwitchInsertAdViewModel
import com.jallenia.clear.databinding.ActivityMainBinding
import com.jallenia.clear.ui.activity.BaseAdActivity
import com.jallenia.clear.ui.activity.BatteryCoolingActivity
import com.jallenia.clear.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.clear.ui.activity.ResultNextActivity
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.jallenia.clear.ui.fragment.MainFragment
import com.jallenia.clear.ui.fragment.MemoryCleanerKingToolFragment
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment
import com.jallenia.clear.ui.fragment.UserFragment
import com.whxm.memorycleanerking.R

/**
 * Main shell: a pager of tabs under a bottom bar. Each tab shows one interstitial per foreground
 * session. The resident notification's buttons arrive as NotificationIntent_KEY 1-4.
 */
class MainActivity : BaseAdActivity<BaseViewModel<*>, ActivityMainBinding>() {

    /**
     * cachedToken stores nothing itself: it reads and writes RomUtils.romVersion, and an unset
     * value reads as an empty string.
     */
    companion object {
        /** The user's token, which App reads at start into RomUtils.romVersion; the speed-up card shows it. */
        var cachedToken: String
            get() = RomUtils.romVersion ?: ""
            set(value) { RomUtils.romVersion = value }
    }

    /**
     * Each entry is a bottom bar label and a factory; createFragment calls the factory, so each
     * call yields a new fragment for that position.
     */
    private val tabs = listOf<Pair<String, () -> Fragment>>(
        "首页" to { MainFragment() },
        "清理" to { ToolBoxKeyFragment() },
        "专清" to { PhoneSpecialFragment() },
        "百宝箱" to { MemoryCleanerKingToolFragment() },
        "我的" to { UserFragment() },
    )

    private val tabAds: TabSwitchInsertAdViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.mainTop).statusBarDarkFont(false).init()
        // Swipes are off, so the page changes only through selectTab.
        binding.mainPager.isUserInputEnabled = false
        binding.mainPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].second()
        }
        // Every tab's page stays cached, so its fragment is kept once created instead of being recreated.
        (binding.mainPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(tabs.size)
        // Item id and order are both the tab index; for example 百宝箱 gets id 3, which selectTab
        // passes straight to the pager.
        tabs.forEachIndexed { index, tab -> binding.bottomNavigation.menu.add(0, index, index, tab.first) }
        binding.bottomNavigation.setOnItemSelectedListener {
            selectTab(it.itemId)
            true
        }
        handleNotificationIntent(intent)
    }

    private fun selectTab(index: Int) {
        binding.mainPager.setCurrentItem(index, false)
        tabAds.selectedTab = index
        // The flag is set before the load, so selecting 首页, then 清理, then 首页 again loads no second
        // interstitial for 首页.
        if (!tabAds.insertAdShown[index]) {
            tabAds.insertAdShown.put(index, true)
            AdLoaders.loadInterstitialAd(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
    }

    /** 1 regulation, 2 cooling, 3 clear, 4 speed: each opens its screen over the home tab. */
    private fun handleNotificationIntent(intent: Intent?) {
        // A null intent, or one without the extra, gives 0 and falls to else, which returns with
        // the tab unchanged.
        val target = when (intent?.getIntExtra("NotificationIntent_KEY", 0)) {
            1 -> BatteryCoolingActivity::class.java
            2 -> PowerCoolingAnimationActivity::class.java
            3 -> TrashClearActivity::class.java
            4 -> ResultNextActivity::class.java
            else -> return
        }
        // Moves the bar to the home tab before the target screen opens on top.
        binding.bottomNavigation.selectedItemId = 0
        startActivity(Intent(this, target))
    }
}

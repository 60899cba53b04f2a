/*
 * Builds MainActivity in Robolectric and checks how the home pager, the cards hosted as
 * MainFragment's child fragments, the bottom tabs and notification intents route the user. Card
 * completion is read from and written to FuncStateStore.funcStates, a map keyed by numbers that
 * each test seeds before it builds the activity. Fragments are found by type in the support or
 * child fragment manager after idle(). shadowOf(main).nextStartedActivity removes and returns the
 * oldest intent not yet read, so each assertion sees the launch from the click just before it.
 */
package com.jallenia.clear

import android.view.View
import app.util.FileCacheManager
import app.util.FuncStateStore
import com.jallenia.clear.StartApp.Companion.idle
import com.jallenia.clear.ui.activity.FlashLightActivity
import com.jallenia.clear.ui.activity.MainDepthClearActivity
import com.jallenia.clear.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.clear.ui.activity.RepeatBixFileClearActivity
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.jallenia.clear.ui.fragment.MainFragment
import com.jallenia.clear.ui.fragment.PhoneClearFragment
import com.jallenia.clear.ui.fragment.MemoryCleanerKingToolFragment
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
import com.jallenia.clear.ui.fragment.PhoneSpeedUpFragment
import com.jallenia.clear.ui.fragment.PhoneVideoClearFragment
import com.jallenia.clear.ui.fragment.PhoneWechatClearFragment
import com.jallenia.clear.ui.main.MainActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.whxm.memorycleanerking.R
import event.PowerCoolingStepEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home shell, its tabs and cards, and the notification keys it routes. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    /**
     * The sandbox application, needed to build the notification intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test: it marks privacy as agreed and empties the shared state map, so
     * states seeded by one test cannot decide the starting card of the next.
     */
    @Before
    fun agreed() {
        AdLocalCache.setPrivacyAgree(true)
        FuncStateStore.funcStates.clear()
    }

    @Test
    fun homeOpensOnTheFirstUnfinishedCardAndMovesOnWhenOneIsDone() {
        // With the first two keys true and the third false, the pager is expected to open on item
        // 3. A PowerCoolingStepEvent(2) posted on the default EventBus, followed by idle(), must
        // then move it to item 4.
        FuncStateStore.funcStates[10001] = true
        FuncStateStore.funcStates[10002] = true
        FuncStateStore.funcStates[10003] = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        assertEquals(3, home.requireBinding().viewPager.currentItem)

        EventBus.getDefault().post(PowerCoolingStepEvent(2))
        idle()
        assertEquals(4, home.requireBinding().viewPager.currentItem)
    }

    @Test
    fun junkCleanFromTheCardTurnsItDoneAndItsNextTapOpensDeepClean() {
        // With key 10001 false the card must start TrashClearActivity. The test waits until the
        // CLEAR_KEY cache holds an entry, so the clean has the 2048-byte log to delete.
        FuncStateStore.funcStates[10001] = false
        registerMediaStore()
        grantAllFilesAccess()
        val log = externalFile("Download/tmp/run.log", 2048)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runLooperUntil { FileCacheManager.instance.getCachedList("CLEAR_KEY").isNotEmpty() }
        val home = main.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        val card = home.childFragmentManager.fragments.first { it is PhoneClearFragment } as PhoneClearFragment

        card.binding.rootLayout.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(TrashClearActivity::class.java.name, next.component!!.className)
        // The started intent is replayed into a real TrashClearActivity, and the test waits until
        // it finishes. Afterwards the log must be gone, the card must show R.id.viewComplete, and
        // a second tap on the same card must open MainDepthClearActivity instead.
        val clean = Robolectric.buildActivity(TrashClearActivity::class.java, next).setup().get()
        runLooperUntil { clean.isFinishing }
        idle()

        assertFalse(log.exists())
        assertEquals(View.VISIBLE, card.binding.root.findViewById<View>(R.id.viewComplete).visibility)
        card.binding.rootLayout.performClick()
        assertEquals(MainDepthClearActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun speedCardShowsDoneWhenTheSpeedUpTaskFinishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        val card = home.childFragmentManager.fragments.first { it is PhoneSpeedUpFragment } as PhoneSpeedUpFragment

        FuncStateStore.setFuncState(10001, true)   // as the start flow records a finished speed-up
        // The state is set before the event is posted, so by the time the card reacts to
        // PowerCoolingStepEvent(1) the store already holds true for key 10001.
        EventBus.getDefault().post(PowerCoolingStepEvent(1))
        idle()
        assertEquals(View.VISIBLE, card.binding.root.findViewById<View>(R.id.viewComplete).visibility)
    }

    @Test
    fun coolingAndWeChatCardsCompleteTheirTasksSoHomeNoLongerOpensOnThem() {
        grantAllFilesAccess()
        (10001..10005).forEach { FuncStateStore.funcStates[it] = it < 10004 }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        assertEquals(4, home.requireBinding().viewPager.currentItem)
        (home.childFragmentManager.fragments.first { it is PhoneVideoClearFragment } as PhoneVideoClearFragment).binding.rootLayout.performClick()
        // After the tap on the video card, the pager is moved to item 2 and idled before the
        // WeChat card is found in the child fragment manager and tapped.
        home.requireBinding().viewPager.currentItem = 2
        idle()
        (home.childFragmentManager.fragments.first { it is PhoneWechatClearFragment } as PhoneWechatClearFragment).binding.rootLayout.performClick()

        // A fresh MainActivity is built after both taps and must open on item 0 rather than on
        // either of the tapped cards.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val nextHome = next.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        assertEquals(0, nextHome.requireBinding().viewPager.currentItem)
    }

    /** Taps the bottom tab that shows [word]. */
    private fun tapTab(main: MainActivity, word: String) {
        // Finds the item by title rather than by position. first throws if no title matches, so a
        // renamed tab fails here.
        val menu = main.binding.bottomNavigation.menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == word }
        // In the bottom navigation, each item view carries its menu item's id, so this click lands
        // on the tab's own view and goes through its selection handling.
        main.binding.bottomNavigation.findViewById<View>(item.itemId).performClick()
        // Lets the tab switch's posted work run before callers look up the fragment it shows.
        idle()
    }

    @Test
    fun toolTabOpensTheFlashlight() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Five tabs are expected; the titles passed to tapTab in these tests must match them.
        assertEquals(5, main.binding.bottomNavigation.menu.size())
        tapTab(main, "百宝箱")
        val tools = main.supportFragmentManager.fragments.first { it is MemoryCleanerKingToolFragment } as MemoryCleanerKingToolFragment
        tools.binding.sclToolFlashLight.performClick()
        assertEquals(FlashLightActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun specialTabHostsPhoneSpecialAndItsDuplicateFileEntryOpens() {
        grantAllFilesAccess()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapTab(main, "专清")
        val special = main.supportFragmentManager.fragments.first { it is PhoneSpecialFragment } as PhoneSpecialFragment
        // Row 1 of rvSpecial must open RepeatBixFileClearActivity. Its view holder exists only
        // because setup and idle() have laid the list out.
        special.requireBinding().rvSpecial.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(RepeatBixFileClearActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeFragmentIsKeptAcrossTabSwitches() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.first { it is MainFragment }
        // Visits every other tab and returns to 首页. assertSame then requires the very same
        // MainFragment instance, not one recreated by the switches.
        listOf("清理", "专清", "百宝箱", "我的", "首页").forEach { tapTab(main, it) }
        assertSame(home, main.supportFragmentManager.fragments.first { it is MainFragment })
    }

    @Test
    fun notificationKeysOpenTheirScreens() {
        // The key passed to createNotificationIntent picks the screen. Key 3 must start
        // TrashClearActivity at launch. Key 2, delivered to the running activity through
        // newIntent, must start PowerCoolingAnimationActivity, so both the first-launch path and
        // the new-intent path are covered.
        val controller = Robolectric.buildActivity(MainActivity::class.java, AppInitializer.createNotificationIntent(3, app)).setup()
        assertEquals(TrashClearActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        controller.newIntent(AppInitializer.createNotificationIntent(2, app))
        assertEquals(PowerCoolingAnimationActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}

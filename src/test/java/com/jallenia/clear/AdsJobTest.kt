/*
 * Clicks the main screen's bottom navigation items by view id and reads the activity-scoped
 * TabSwitchInsertAdViewModel afterwards. Each switch must flag that tab's interstitial as shown
 * and update the selected tab.
 */
package com.jallenia.clear

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jallenia.clear.StartApp.Companion.idle
import com.jallenia.clear.ui.main.MainActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Switching to a tab shows its interstitial (through the ad stand-ins) and marks it shown for the session. */
@RunWith(RobolectricTestRunner::class)
class AdsJobTest {

    @Test
    fun switchingTabsShowsEachTabsInterstitial() {
        // Consent is recorded before the activity is built, so setup runs with it already agreed.
        AdLocalCache.setPrivacyAgree(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // ViewModelProvider on the same activity returns the instance the screen itself holds, so
        // its flags reflect the clicks below.
        val tabAds = ViewModelProvider(main)[TabSwitchInsertAdViewModel::class.java]
        // Items are found by view ids 3 and 0. idle() after each click lets posted work run before
        // the assertions.
        main.binding.bottomNavigation.findViewById<View>(3).performClick()
        idle()
        assertTrue(tabAds.insertAdShown[3])
        assertEquals(3, tabAds.selectedTab)
        main.binding.bottomNavigation.findViewById<View>(0).performClick()
        idle()
        assertTrue(tabAds.insertAdShown[0])
    }
}

/*
 * Hosts MineFragment and UserFragment and checks which activity each entry starts. Mine rows are
 * driven by calling the UserFunctionAdapter's item click listener directly with a throwaway View,
 * so no row has to be laid out. User-tab entries are clicked by view id. Each nextStartedActivity
 * call removes the intent it returns, so every assertion reads the launch from the click just
 * before it.
 */
package com.jallenia.clear

import android.view.View
import com.jallenia.clear.adapter.UserFunctionAdapter
import com.jallenia.clear.ui.activity.AboutUsActivity
import com.jallenia.clear.ui.activity.FeedBackActivity
import com.jallenia.clear.ui.activity.NoticeCenterActivity
import com.jallenia.clear.ui.activity.PolicySettingActivity
import com.jallenia.clear.ui.fragment.MineFragment
import com.jallenia.clear.ui.fragment.UserFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine tab's rows and the user tab's entries open their screens; the notice center only goes back. */
@RunWith(RobolectricTestRunner::class)
class MineTabJobTest {

    @Test
    fun mineRowsOpenSettingsFeedbackAndNoticeCenter() {
        val fragment = hostFragment(MineFragment())
        val adapter = fragment.getBinding().rcvUser.adapter as UserFunctionAdapter
        val host = shadowOf(fragment.requireActivity())

        // Positions 0, 2 and 4 must open PolicySettingActivity, FeedBackActivity and
        // NoticeCenterActivity in that order; positions 1 and 3 are not exercised.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(fragment.requireContext()), 0)
        assertEquals(PolicySettingActivity::class.java.name, host.nextStartedActivity.component!!.className)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(fragment.requireContext()), 2)
        assertEquals(FeedBackActivity::class.java.name, host.nextStartedActivity.component!!.className)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(fragment.requireContext()), 4)
        val notice = host.nextStartedActivity
        assertEquals(NoticeCenterActivity::class.java.name, notice.component!!.className)

        // The notice intent is replayed into a real NoticeCenterActivity, whose back view must
        // finish it.
        val center = Robolectric.buildActivity(NoticeCenterActivity::class.java, notice).setup().get()
        center.getBinding().ivBack.performClick()
        assertTrue(center.isFinishing)
    }

    @Test
    fun userTabEntriesOpenAboutAndFeedback() {
        val fragment = hostFragment(UserFragment())
        val host = shadowOf(fragment.requireActivity())

        // The two entries are found by id in the fragment's view.
        fragment.requireView().findViewById<View>(R.id.must_about_any).performClick()
        assertEquals(AboutUsActivity::class.java.name, host.nextStartedActivity.component!!.className)
        fragment.requireView().findViewById<View>(R.id.must_feedback_any).performClick()
        assertEquals(FeedBackActivity::class.java.name, host.nextStartedActivity.component!!.className)
    }
}

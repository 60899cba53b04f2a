package com.jallenia.clear

import android.content.Intent
import android.graphics.Rect
import android.view.View
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.TrashDetailActivity
import com.jallenia.clear.ui.fragment.PhoneTrashClearFragment
import com.whxm.memorycleanerking.R
import event.SizeChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The quick junk card shows its action and opens the junk detail screen, which deletes the selected junk files after the clean dialog and reports the freed size. */
@RunWith(RobolectricTestRunner::class)
class JunkDetailJobTest {

    class SizeEvents {
        val events = ArrayList<SizeChangeEvent>()

        @Subscribe
        fun on(event: SizeChangeEvent) {
            events.add(event)
        }
    }

    @Test
    fun confirmingTheCleanDialogDeletesTheSelectedJunk() {
        val first = externalFile("Android/obj/cache/a.tmp", 3000)
        val second = externalFile("Android/obj/cache/b.log", 1000)
        indexFiles("CLEAR_KEY", first, second)
        val events = SizeEvents().also { EventBus.getDefault().register(it) }
        val app = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(TrashDetailActivity::class.java, Intent(app, TrashDetailActivity::class.java)).setup().get()
        // The sizes are summed on IO; the clean button gets its listener in the main-thread step after.
        runLooperUntil { activity.totalSize == 4000L && activity.binding.tvCleanSize.hasOnClickListeners() }
        activity.binding.tvCleanSize.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        runLooperFor(100)

        assertFalse(first.exists())
        assertFalse(second.exists())
        assertTrue(FileCacheManager.instance.getCachedList("CLEAR_KEY").isEmpty())
        assertTrue(activity.isFinishing)
        // Everything was selected, so the card is told the junk is gone (isAdd false) with its size.
        assertEquals(listOf(false to 4000L), events.events.map { it.isAdd to it.size })
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun cardShowsItsActionWithItsWordAndDetailOpensTheDetailScreen() {
        val card = hostFragment(PhoneTrashClearFragment())
        // The action's listener is on imgBack, its word on tvAction: the word lies on the action, which has a size.
        val action = Rect().also { card.binding.imgBack.getGlobalVisibleRect(it) }
        val word = Rect().also { card.binding.tvAction.getGlobalVisibleRect(it) }
        assertEquals("快速扫描", card.binding.tvAction.text.toString())
        assertTrue(!word.isEmpty && action.contains(word))
        assertEquals("详情", card.binding.tvDetail.text.toString())

        card.binding.tvDetail.performClick()
        assertEquals(TrashDetailActivity::class.java.name, shadowOf(card.requireActivity()).nextStartedActivity.component!!.className)
    }
}

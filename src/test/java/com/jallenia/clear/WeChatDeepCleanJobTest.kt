/*
 * Drives the deep clean end to end under Robolectric: files are laid out under external storage
 * and a data tree is granted, WXClearDepthActivity scans it into rows held in clearItems by key, a
 * row click starts DepthClearActivity, and a tab fragment there deletes the ticked files. Each
 * stage waits with idleUntil on something observable, such as a scanning count reaching 0, a
 * started intent, a fragment or dialog found by tag, or a file's absence, before the next stage
 * acts. The helpers openTab, tick and pickFilter open a tab, tick a file by name across recycled
 * rows, and pick a date filter entry. The last two tests use them to check that a tick hidden by a
 * filter change is not deleted.
 */
package com.jallenia.clear

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.DepthClearActivity
import com.jallenia.clear.ui.activity.WXClearDepthActivity
import com.jallenia.clear.ui.fragment.DepthFileFragment
import com.jallenia.clear.ui.fragment.DepthImageFragment
import com.jallenia.clear.ui.fragment.DepthVideoFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The WeChat deep clean lists the chat images of the granted tree; the row opens
 * DepthClearActivity on its image tab, where the selected files are deleted after the confirm.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatDeepCleanJobTest {

    @Test
    fun chatImagesAreDeletedFromTheImageTab() {
        val wx = "Android/data/com.tencent.mm/MicroMsg/u1"
        val photo = externalFile("$wx/image2/p1.jpg", 4096)
        // The emoji, bizimg and draft siblings share u1 with image2; the size check below expects
        // the chat image row to report exactly the 4096 given for p1.jpg.
        externalFile("$wx/emoji/e1.gif")
        externalFile("$wx/bizimg/b1")
        externalFile("$wx/draft/d1")
        // Granted before the activity is built, so whatever setup starts can already read the
        // tree.
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mm")
        val app = RuntimeEnvironment.getApplication()

        val list = Robolectric.buildActivity(WXClearDepthActivity::class.java, Intent(app, WXClearDepthActivity::class.java)).setup().get()
        val chatImages = list.clearItems["WX_CHAT_IMAGE_KEY"]!!
        // A row's size is read only once its scanning count has fallen to 0.
        idleUntil { chatImages.scanning == 0 }
        assertEquals(4096L, chatImages.size)

        // Besides checking the started intent, the test checks that
        // FileCacheManager.instance.listener holds exactly one file, the photo.
        chatImages.view!!.performClick()
        idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        val next = shadowOf(list).nextStartedActivity
        assertEquals(DepthClearActivity::class.java.name, next.component!!.className)
        assertEquals(1, FileCacheManager.instance.listener!!.files.size)

        // Robolectric records a started activity without launching it, so the captured intent is
        // replayed into a new DepthClearActivity.
        val depth = Robolectric.buildActivity(DepthClearActivity::class.java, next).setup().get()
        // The image tab must exist and have grouped the files before Select all has anything to
        // act on.
        idleUntil { depth.supportFragmentManager.fragments.any { it is DepthImageFragment && it.groupList.isNotEmpty() } }
        val images = depth.supportFragmentManager.fragments.filterIsInstance<DepthImageFragment>().first()

        // Select all followed by delete only opens a confirm dialog in the tab's child fragment
        // manager, tagged 1image; nothing is deleted until its tv_confirm is clicked.
        images.binding.butSelectAll.performClick()
        images.binding.butDeleteSelect.performClick()
        idleUntil { images.childFragmentManager.findFragmentByTag("1image") != null }
        val confirm = images.childFragmentManager.findFragmentByTag("1image") as DialogFragment
        confirm.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { !photo.exists() }

        assertFalse(photo.exists())
        // Once its only file is gone, the tab drops the emptied group as well.
        assertTrue(images.groupList.isEmpty())
    }

    @Test
    fun titleBackButtonLeavesTheList() {
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mm")
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(WXClearDepthActivity::class.java, Intent(app, WXClearDepthActivity::class.java)).setup().get()

        // Needs no files or scan: the title back button alone must finish the list activity.
        list.binding.butTitleBack.performClick()

        assertTrue(list.isFinishing)
    }

    @Test
    fun oneFileTickedOnTheFileTabIsDeletedAlone() {
        val download = "Android/data/com.tencent.mm/MicroMsg/Download"
        val ticked = externalFile("$download/a.pdf", 4096)
        // Two files share Download so that deleting only a.pdf shows the tab acts on the selection
        // and not on the whole group.
        val kept = externalFile("$download/b.pdf", 2048)
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mm")
        val app = RuntimeEnvironment.getApplication()

        val list = Robolectric.buildActivity(WXClearDepthActivity::class.java, Intent(app, WXClearDepthActivity::class.java)).setup().get()
        val files = list.clearItems["WX_FILE_KEY"]!!
        idleUntil { files.scanning == 0 }
        // The 文件 row sits below the screen's fold: scrolled to, it shows whole.
        val row = files.view!!
        // Passing true for immediate asks the scrolling parent to bring the row into view at once;
        // the looper is then idled so layout settles before the visible rect is measured.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        assertTrue(row.getGlobalVisibleRect(shown))
        assertTrue(row.height > 0)
        // A visible height equal to the full height means the screen edge does not clip the row.
        assertEquals(row.height, shown.height())

        row.performClick()
        idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        val depth = Robolectric.buildActivity(DepthClearActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idleUntil { depth.supportFragmentManager.fragments.any { it is DepthFileFragment && it.groupList.isNotEmpty() } }
        val tab = depth.supportFragmentManager.fragments.filterIsInstance<DepthFileFragment>().first()
        idleUntil { tab.binding.rvDepthList.childCount > 0 }
        assertTrue(tab.binding.rvDepthList.childCount > 0)
        // Each recycler child holds a layout_file_flex group of file rows, and the row for a.pdf
        // is found by its item_tv_depth_title text.
        val group = tab.binding.rvDepthList.getChildAt(0).findViewById<ViewGroup>(R.id.layout_file_flex)
        val fileRow = (0 until group.childCount).map { group.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_tv_depth_title).text == "a.pdf" }
        fileRow.performClick()
        tab.binding.butDeleteSelect.performClick()
        // The file tab's confirm dialog is tagged 3file, unlike the image tab's 1image.
        idleUntil { tab.childFragmentManager.findFragmentByTag("3file") != null }
        val confirm = tab.childFragmentManager.findFragmentByTag("3file") as DialogFragment
        confirm.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { !ticked.exists() }

        assertFalse(ticked.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun aVideoTickedBeforeTheDateFilterChangesIsNotDeleted() {
        val video = "Android/data/com.tencent.mm/MicroMsg/hbstoryvideo"
        val fresh = externalFile("$video/new.mp4", 4096)
        // old.mp4 is set back 100 days (100 × 86,400,000 ms) from now, while new.mp4 keeps the
        // current time, so only the popup_but_depth_seven filter tells them apart.
        val old = externalFile("$video/old.mp4", 2048).apply { setLastModified(System.currentTimeMillis() - 100 * 86_400_000L) }
        val tab = openTab<DepthVideoFragment>("WX_MP4_KEY") { it.displayList.isNotEmpty() }

        // old.mp4 is ticked while still shown, then hidden by the filter; new.mp4 is ticked
        // afterwards.
        tick(tab, "old.mp4")
        pickFilter(tab, R.id.popup_but_depth_seven)
        tick(tab, "new.mp4")
        // On this video tab the delete click is followed straight by the wait for deletion, with
        // no confirm dialog step as on the image and file tabs.
        tab.binding.butDeleteSelect.performClick()
        idleUntil { !fresh.exists() }

        assertFalse(fresh.exists())
        // The tick made before the filter changed must not carry over, so old.mp4 survives.
        assertTrue(old.exists())
    }

    @Test
    fun aFileTickedBeforeTheDateFilterChangesDropsOutOfTheSelection() {
        val download = "Android/data/com.tencent.mm/MicroMsg/Download"
        val fresh = externalFile("$download/new.pdf", 4096)
        val old = externalFile("$download/old.pdf", 2048).apply { setLastModified(System.currentTimeMillis() - 100 * 86_400_000L) }
        val tab = openTab<DepthFileFragment>("WX_FILE_KEY") { it.groupList.isNotEmpty() }

        tick(tab, "old.pdf")
        pickFilter(tab, R.id.popup_but_depth_seven)
        tick(tab, "new.pdf")
        // Waits for the label to take its selection form before reading it, so a stale label is
        // never compared.
        idleUntil { tab.binding.butDeleteSelect.text.startsWith("删除选中") }
        // Only the shown tick counts: the hidden old file is no longer selected.
        assertEquals("删除选中(4KB)", tab.binding.butDeleteSelect.text.toString())
        tab.binding.butDeleteSelect.performClick()
        idleUntil { tab.childFragmentManager.findFragmentByTag("3file") != null }
        (tab.childFragmentManager.findFragmentByTag("3file") as DialogFragment).requireView().findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { !fresh.exists() }

        assertFalse(fresh.exists())
        assertTrue(old.exists())
    }

    /** Scans the granted WeChat tree, taps the row of key and returns its tab of DepthClearActivity once ready. */
    private inline fun <reified T : Fragment> openTab(key: String, crossinline ready: (T) -> Boolean): T {
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mm")
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(WXClearDepthActivity::class.java, Intent(app, WXClearDepthActivity::class.java)).setup().get()
        val item = list.clearItems[key]!!
        idleUntil { item.scanning == 0 }
        item.view!!.performClick()
        idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        val depth = Robolectric.buildActivity(DepthClearActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Reified T lets the is-check run inside the lambda; ready narrows the wait to a tab with
        // content, such as displayList for videos and groupList for files.
        idleUntil { depth.supportFragmentManager.fragments.any { it is T && ready(it) } }
        val tab = depth.supportFragmentManager.fragments.filterIsInstance<T>().first()
        // Also waits for the RecyclerView to lay out at least one child, because tick looks rows
        // up through view holders.
        idleUntil { tab.requireView().findViewById<ViewGroup>(R.id.rv_depth_list).childCount > 0 }
        return tab
    }

    /** Scrolls the tab's list to the file of that name and taps it. */
    private fun tick(tab: Fragment, name: String) {
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.rv_depth_list)
        // Rows are recycled, so each adapter position is scrolled into view and the looper idled
        // before its view holder is looked up; a position whose group lacks the name is skipped.
        for (p in 0 until rows.adapter!!.itemCount) {
            rows.scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idle()
            val group = rows.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<ViewGroup>(R.id.layout_file_flex)
            val row = (0 until group.childCount).map { group.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.item_tv_depth_title).text == name } ?: continue
            // One tap toggles that file; returning at the first match means that, with duplicate
            // names, only the first listed file is ticked.
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
        // Reached only when no adapter position lists the name.
        error("$name is not listed")
    }

    /** Opens the tab's date filter and picks one of its entries. */
    private fun pickFilter(tab: Fragment, id: Int) {
        tab.requireView().findViewById<View>(R.id.ll_select_type).performClick()
        // The entry is taken from the application shadow's latestPopupWindow, which is the popup
        // the ll_select_type click just opened.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

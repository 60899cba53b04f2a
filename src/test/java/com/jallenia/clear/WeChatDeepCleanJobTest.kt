package com.jallenia.clear

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.DepthClearActivity
import com.jallenia.clear.ui.activity.WXClearDepthActivity
import com.jallenia.clear.ui.fragment.DepthImageFragment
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
 * J28: the WeChat deep clean lists the chat images of the granted tree; the row opens
 * DepthClearActivity on its image tab, where the selected files are deleted after the confirm.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatDeepCleanJobTest {

    @Test
    fun chatImagesAreDeletedFromTheImageTab() {
        val wx = "Android/data/com.tencent.mm/MicroMsg/u1"
        val photo = externalFile("$wx/image2/p1.jpg", 4096)
        externalFile("$wx/emoji/e1.gif")
        externalFile("$wx/bizimg/b1")
        externalFile("$wx/draft/d1")
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mm")
        val app = RuntimeEnvironment.getApplication()

        val list = Robolectric.buildActivity(WXClearDepthActivity::class.java, Intent(app, WXClearDepthActivity::class.java)).setup().get()
        val chatImages = list.clearItems["WX_CHAT_IMAGE_KEY"]!!
        idleUntil { chatImages.scanning == 0 }
        assertEquals(4096L, chatImages.size)

        chatImages.view!!.performClick()
        idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        val next = shadowOf(list).nextStartedActivity
        assertEquals(DepthClearActivity::class.java.name, next.component!!.className)
        assertEquals(1, FileCacheManager.instance.listener!!.files.size)

        val depth = Robolectric.buildActivity(DepthClearActivity::class.java, next).setup().get()
        idleUntil { depth.supportFragmentManager.fragments.any { it is DepthImageFragment && it.groupList.isNotEmpty() } }
        val images = depth.supportFragmentManager.fragments.filterIsInstance<DepthImageFragment>().first()

        images.binding.butSelectAll.performClick()
        images.binding.butDeleteSelect.performClick()
        idleUntil { images.childFragmentManager.findFragmentByTag("1image") != null }
        val confirm = images.childFragmentManager.findFragmentByTag("1image") as DialogFragment
        confirm.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { !photo.exists() }

        assertFalse(photo.exists())
        assertTrue(images.groupList.isEmpty())
    }
}

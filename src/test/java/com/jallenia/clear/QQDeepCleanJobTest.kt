package com.jallenia.clear

import android.content.Intent
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.DepthClearActivity
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J30: a QQ deep-clean row hands its scanned files to DepthClearActivity, opened on that type's tab. */
@RunWith(RobolectricTestRunner::class)
class QQDeepCleanJobTest {

    @Test
    fun videoRowOpensDepthClearOnTheVideoTab() {
        externalFile("Android/data/com.tencent.mobileqq/Tencent/MobileQQ/shortvideo/v1.mp4", 8192)
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mobileqq")
        val app = RuntimeEnvironment.getApplication()

        val list = Robolectric.buildActivity(QQClearDepthActivity::class.java, Intent(app, QQClearDepthActivity::class.java)).setup().get()
        val videos = list.clearItems["QQ_MP4_KEY"]!!
        idleUntil { videos.scanning == 0 }
        assertEquals(8192L, videos.size)

        videos.view!!.performClick()
        idleUntil { shadowOf(list).peekNextStartedActivity() != null }

        assertEquals(DepthClearActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        val result = FileCacheManager.instance.listener!!
        assertEquals(listOf("QQ_MP4_KEY"), result.files.map { it.name })
        assertEquals(1, result.initialPage)
    }
}

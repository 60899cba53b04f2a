package com.jallenia.clear

import android.content.Intent
import android.view.View
import com.jallenia.clear.ui.activity.ImageListActivity2
import com.jallenia.clear.ui.activity.MediaResultActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J18: the picture list groups the indexed pictures by date and deletes the checked ones, then shows the freed size. */
@RunWith(RobolectricTestRunner::class)
class PictureCleanJobTest {

    @Test
    fun checkedPicturesAreDeletedAndTheResultOpens() {
        val first = externalFile("DCIM/Camera/IMG_1.jpg", 3000)
        val second = externalFile("Pictures/IMG_2.png", 2000)
        indexFiles("IMAGE_KEY", first, second)
        // The delete also drops the pictures' media store rows.
        registerMediaStore()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ImageListActivity2::class.java).putExtra("type", "image")

        val activity = Robolectric.buildActivity(ImageListActivity2::class.java, intent).setup().get()
        activity.binding.ivSelectAll.performClick()
        activity.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        assertFalse(first.exists())
        assertFalse(second.exists())
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(MediaResultActivity::class.java.name, result.component!!.className)
    }
}

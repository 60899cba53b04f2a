package com.jallenia.clear

import android.widget.TextView
import com.google.gson.Gson
import com.jallenia.clear.model.CommonLocationItemModel
import com.jallenia.clear.model.CommonLocationModel
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.activity.MainLocationListActivity
import com.jallenia.clear.ui.activity.ResultActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs

/** J40: the located photos can be deleted; with none, the list goes straight to the healthy result. */
@RunWith(RobolectricTestRunner::class)
class LocationPrivacyJobTest {

    @Test
    fun safeDeleteRemovesTheLocatedPhotos() {
        val photo = externalFile("DCIM/Camera/trip.jpg")
        val kept = externalFile("DCIM/Camera/home.jpg")
        AppPrefs.put("locationList", Gson().toJson(listOf(CommonLocationItemModel(true, "06/01", mutableListOf(
            CommonLocationModel(photo.path, true, "北京市", "2", photo.lastModified()),
            CommonLocationModel(kept.path, false, "北京市", "2", kept.lastModified())
        )))))
        val activity = Robolectric.buildActivity(LocationImageListActivity::class.java).setup().get()
        runMainUntil { activity.dataList.size == 2 }

        activity.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().window!!.findViewById<TextView>(R.id.tv_ok).performClick()
        runMainUntil { !photo.exists() }

        assertFalse(photo.exists())
        assertTrue(kept.exists())
        assertEquals(listOf(kept.path), activity.dataList.map { it.path })
    }

    @Test
    fun noLocatedPhotosOpensTheHealthyResult() {
        val activity = Robolectric.buildActivity(MainLocationListActivity::class.java).setup().get()
        runMainUntil { activity.isFinishing }

        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("位置隐私完成", result.getStringExtra("resultTitle"))
    }
}

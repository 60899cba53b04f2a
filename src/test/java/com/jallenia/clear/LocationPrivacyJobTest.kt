/*
 * Exercises the location-privacy flow through three screens. LocationImageListActivity is fed a
 * list stored in AppPrefs, and its safe delete is confirmed through a dialog.
 * MainLocationListActivity finishes into ResultActivity when it finds nothing. The last test
 * starts from real JPEG files carrying EXIF GPS tags, with the media store and file cache running.
 * It walks from the PhoneSpecialFragment entry through the list screen's dialog to the image list,
 * deleting both located photos while a photo without tags stays.
 */
package com.jallenia.clear

import android.content.DialogInterface
import android.media.ExifInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util.FileCacheManager
import com.google.gson.Gson
import com.jallenia.clear.model.CommonLocationItemModel
import com.jallenia.clear.model.CommonLocationModel
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.activity.MainLocationListActivity
import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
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
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** 专清's entry finds the photos with a location and deletes them; with none, the list goes straight to the healthy result. */
@RunWith(RobolectricTestRunner::class)
class LocationPrivacyJobTest {

    /** Opens the list of located photos as the scan stores it, each photo ticked or not. */
    private fun openList(vararg photos: Pair<File, Boolean>): LocationImageListActivity {
        // Stores one group as JSON under "locationList". It holds one CommonLocationModel per
        // photo with that photo's path, tick and lastModified, and the activity must load them
        // into dataList before openList returns.
        AppPrefs.put("locationList", Gson().toJson(listOf(CommonLocationItemModel(true, "06/01",
            photos.map { (f, ticked) -> CommonLocationModel(f.path, ticked, "北京市", "2", f.lastModified()) }.toMutableList()))))
        val activity = Robolectric.buildActivity(LocationImageListActivity::class.java).setup().get()
        runMainUntil { activity.dataList.size == photos.size }
        return activity
    }

    /** Taps 安全删除 and confirms, then waits until [gone] is deleted. */
    private fun safeDelete(activity: LocationImageListActivity, gone: File) {
        // The confirm view is reached through the dialog's window. The wait watches only [gone],
        // so a caller that expects more deletions must wait for them itself.
        activity.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().window!!.findViewById<TextView>(R.id.tv_ok).performClick()
        runMainUntil { !gone.exists() }
    }

    @Test
    fun safeDeleteRemovesTheLocatedPhotos() {
        val photo = externalFile("DCIM/Camera/trip.jpg")
        val kept = externalFile("DCIM/Camera/home.jpg")
        val activity = openList(photo to true, kept to false)

        safeDelete(activity, photo)

        assertFalse(photo.exists())
        assertTrue(kept.exists())
        // Only the unticked photo may remain in dataList after the delete.
        assertEquals(listOf(kept.path), activity.dataList.map { it.path })
    }

    @Test
    fun aPhotoUntickedInTheListIsKeptBySafeDelete() {
        val photo = externalFile("DCIM/Camera/trip.jpg")
        val kept = externalFile("DCIM/Camera/home.jpg")
        // The scan stores every located photo ticked.
        val activity = openList(photo to true, kept to true)
        // Gives the RecyclerView a 320×2000 frame so both rows are laid out.
        // findViewHolderForAdapterPosition returns null for a row that has no view.
        activity.binding.rvImages.measure(0, 0)
        activity.binding.rvImages.layout(0, 0, 320, 2000)

        // Tapping iv_select on row 1, home.jpg, unticks it, so safe delete must remove only
        // trip.jpg.
        activity.binding.rvImages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_select).performClick()
        safeDelete(activity, photo)

        assertFalse(photo.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun noLocatedPhotosOpensTheHealthyResult() {
        val activity = Robolectric.buildActivity(MainLocationListActivity::class.java).setup().get()
        // With nothing set up, the screen must finish by itself and start ResultActivity.
        runMainUntil { activity.isFinishing }

        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("位置隐私完成", result.getStringExtra("resultTitle"))
    }

    /** A camera photo whose EXIF GPS tags place it in Beijing. */
    private fun locatedPhoto(path: String): File = externalFile(path).apply {
        // ExifInterface.saveAttributes rewrites an existing JPEG, so a real 8×8 image is first
        // encoded with the JVM's ImageIO.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", this)
        ExifInterface(this.path).apply {
            // EXIF GPS coordinates are rationals in degree, minute, second order, with N and E as
            // the hemisphere references.
            setAttribute(ExifInterface.TAG_GPS_LATITUDE, "39/1,54/1,0/1")
            setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "116/1,24/1,0/1")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E")
            saveAttributes()
        }
    }

    @Test
    fun specialTabEntryFindsTheLocatedPhotosAndDeletesThem() {
        // With all-files access the entry opens at once, and each screen re-reads the media store.
        grantAllFilesAccess()
        val trip = locatedPhoto("DCIM/Camera/trip.jpg")
        val home = locatedPhoto("DCIM/Camera/home.jpg")
        // plain.jpg has no GPS tags, so it must survive and stay out of the risk count.
        val plain = externalFile("DCIM/Camera/plain.jpg")
        registerMediaStore()
        FileCacheManager.instance.startObservable(RuntimeEnvironment.getApplication())
        // Waits until the IMAGE_KEY cache lists all three photos, so the scan started from the
        // entry sees the full set.
        runLooperUntil(10_000) { FileCacheManager.instance.getCachedList("IMAGE_KEY").size == 3 }
        val special = hostFragment(PhoneSpecialFragment())

        special.requireBinding().rvSpecial.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(special.requireActivity()).nextStartedActivity
        assertEquals(MainLocationListActivity::class.java.name, started.component!!.className)
        val list = Robolectric.buildActivity(MainLocationListActivity::class.java, started).setup().get()
        runMainUntil { list.locationItems.isNotEmpty() }
        // The count 2 is the two photos with GPS tags; plain.jpg is not among them.
        assertEquals("2条位置风险", list.binding.tvLocationNums.text.toString())

        list.binding.butStartClear.performClick()
        // The main looper is idled so the AlertDialog is shown before its positive button is
        // clicked. That click starts the image list, whose intent is then read from the list
        // screen's shadow.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val images = Robolectric.buildActivity(LocationImageListActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        runMainUntil { images.dataList.size == 2 }
        images.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().window!!.findViewById<TextView>(R.id.tv_ok).performClick()
        // Both photos are awaited here, since each deletion is checked and not only the first.
        runMainUntil { !trip.exists() && !home.exists() }

        assertFalse(trip.exists())
        assertFalse(home.exists())
        assertTrue(plain.exists())
    }
}

/*
 * Opens UserFragment in a host, taps the contact entry to bring up the latest dialog, taps its
 * save view, and then inspects the external Pictures folder. The write permission is granted
 * first, before any tap, and the dialog closing is taken as the sign that saving has ended.
 */
package com.jallenia.clear

import android.Manifest
import android.os.Environment
import android.view.View
import com.jallenia.clear.ui.fragment.UserFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** With the storage permission, "保存" in the customer-service dialog saves the QR image to Pictures. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceJobTest {

    @Test
    fun savingTheQrCodeWritesAnImageToPictures() {
        registerMediaStore()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val fragment = hostFragment(UserFragment())

        fragment.requireView().findViewById<View>(R.id.must_contact_any).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvSave).performClick()
        // Waits for the dialog to close instead of a fixed time; the file check below relies on
        // the save having ended by then.
        runMainUntil { !dialog.isShowing }

        // orEmpty turns a missing Pictures folder into zero files, so the count assertion fails
        // plainly rather than throwing.
        val saved = java.io.File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles().orEmpty()
        assertEquals(1, saved.size)
        // The name must be Image_, then digits, then .jpg, and the file must hold at least one
        // byte.
        assertTrue(saved[0].name.matches(Regex("Image_\\d+\\.jpg")) && saved[0].length() > 0)
        assertFalse(dialog.isShowing)
    }
}

/*
 * Checks SMS cleaning against a real SmsProvider registered under the sms authority and filled
 * before each test. One test loads the inbox through FileCacheManager, and MainSmsClearActivity
 * groups the messages by content and deletes a selected group. It then starts SmsResultActivity
 * with the deleted count. The other stores a group as JSON in AppPrefs, opens SmsListActivity on
 * it, selects all and confirms the delete. Both tests then count the provider's inbox rows to
 * check the deletion.
 */
package com.jallenia.clear

import android.content.ContentValues
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.model.SmsItem
import app.util.FileCacheManager
import com.android.providers.telephony.SmsProvider
import com.google.gson.Gson
import com.jallenia.clear.ui.activity.MainSmsClearActivity
import com.jallenia.clear.ui.activity.SmsListActivity
import com.jallenia.clear.ui.activity.SmsResultActivity
import com.whxm.memorycleanerking.R
import entity.SmsDataItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs

/** The inbox is grouped by content, a selected group is deleted from the SMS provider, then the count. */
@RunWith(RobolectricTestRunner::class)
class SmsCleanJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val inbox = Uri.parse("content://sms/inbox")

    /**
     * Each message is inserted into the inbox with its address, body and date.
     */
    private fun sms(address: String, body: String, date: Long) =
        app.contentResolver.insert(inbox, ContentValues().apply { put("address", address); put("body", body); put("date", date) })

    /**
     * The cursor is closed by use after its row count is read.
     */
    private fun inboxCount() = app.contentResolver.query(inbox, null, null, null, null)!!.use { it.count }

    @Before
    fun provider() {
        // Every test starts from these two inbox messages, so the inbox holds 2 rows before
        // anything else is inserted.
        Robolectric.setupContentProvider(SmsProvider::class.java, "sms")
        sms("10086", "您的验证码是1234", 1000L)
        sms("95588", "余额变动提醒", 2000L)
    }

    @Test
    fun inboxIsSortedByContentAndASelectedGroupIsDeleted() {
        sms("10690001", "新品上架", 3000L)
        sms("95546", "您的快递已到", 4000L)
        FileCacheManager.instance.startObservable(app)
        // The screen is started only after the shared manager holds all four messages under
        // SMS_KEY.
        idleUntil { FileCacheManager.instance.smsMap["SMS_KEY"]?.size == 4 }
        val activity = Robolectric.buildActivity(MainSmsClearActivity::class.java).setup().get()
        runMainUntil { activity.smsAdapter.data.isNotEmpty() }
        val groups = activity.smsAdapter.data
        // Delivery, promotion, other and verification-code content give one message in each group.
        assertEquals(mapOf("物流" to 1, "推广" to 1, "其他" to 1, "验证码" to 1), groups.associate { it.title to it.messages.size })

        val select = View(activity).apply { id = R.id.but_select }
        // A child click with id but_select on the 验证码 group selects only that group.
        activity.smsAdapter.getOnItemChildClickListener()!!.onItemChildClick(activity.smsAdapter, select, groups.indexOfFirst { it.title == "验证码" })
        activity.binding.butStartClearRipple.performClick()

        // 4 messages minus the 1 in the selected group leaves 3.
        assertEquals(3, inboxCount())
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(SmsResultActivity::class.java.name, result.component!!.className)
        assertEquals(1, result.getIntExtra("clean_count", 0))
    }

    @Test
    fun messageListSelectAllDeletesFromProvider() {
        // generateSequence reads each row's _id until moveToNext is false, giving the ids of the
        // two messages inserted before the test.
        val ids = app.contentResolver.query(inbox, arrayOf("_id"), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // The stored group uses the provider's real ids, so deleting from the list removes actual
        // inbox rows.
        AppPrefs.put("smsList", Gson().toJson(SmsDataItem(type = "B", title = "诈骗", iconRes = null,
            messages = arrayListOf(SmsItem(ids[0], "1", "10086", "您的验证码是1234", "1000"), SmsItem(ids[1], "1", "95588", "余额变动提醒", "2000")))))
        val activity = Robolectric.buildActivity(SmsListActivity::class.java,
            android.content.Intent(app, SmsListActivity::class.java).putExtra("smsType", "诈骗").putExtra("position", 0)).setup().get()
        runMainUntil { activity.childItems.size == 2 }

        activity.binding.selectAllView.performClick()
        // The clean button shows the selected count, 2 after select all.
        assertEquals("清理2条", activity.binding.tvClean.text.toString())
        activity.binding.tvClean.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()

        // Both inbox rows are gone, and the list on screen is empty as well.
        assertEquals(0, inboxCount())
        assertEquals(0, activity.childItems.size)
    }
}

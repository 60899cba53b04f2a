/*
 * Turns each entry of activity.smsItems into an SmsChildItem with an HH:mm time string and
 * refreshes the adapter on Main, or shows the empty layout when nothing was loaded.
 */
package app.clean.callback

import android.view.View
import app.clean.model.SmsChildItem
import app.util.DateFormatUtil
import com.jallenia.clear.ui.activity.SmsListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSmsCoroutine(
    private val activity: SmsListActivity
) {
    suspend fun run() {
        if (activity.smsItems.size <= 0) {
            withContext(Dispatchers.Main) {
                activity.binding.emptyLayout.visibility = View.VISIBLE
            }
        } else {
            for (sms in activity.smsItems) {
                val timeStr = DateFormatUtil.format(sms.timestamp.toLong(), "HH:mm")
                // A null result from DateFormatUtil.format makes the !! below throw
                // NullPointerException.
                activity.childItems.add(
                    SmsChildItem(
                        address = sms.address,
                        body = sms.body,
                        timeStr = timeStr!!
                    )
                )
                // The adapter is notified once per message, so the list grows on screen one item
                // at a time.
                withContext(Dispatchers.Main) {
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}

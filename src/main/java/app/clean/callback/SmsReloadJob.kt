/*
 * Runs the SMS scan for MainSmsClearActivity: after a pause, SmsFilterJob on the IO dispatcher
 * drops messages already saved for deletion and sorts the rest into the activity's category lists.
 * A five-step loop then animates the count and header, one SmsDataItem is built per non-empty
 * category, and SmsListNotifyJob refreshes the adapter on the main thread. This order is required,
 * since the category lists must be filled before they are read and the adapter is notified only
 * after smsItems is complete.
 */
package app.clean.callback

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.util.EmptyViewHelper
import com.jallenia.clear.databinding.ActivityMainSmsClearBinding
import com.jallenia.clear.ui.activity.MainSmsClearActivity
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import u2.SmsDataItem

class SmsReloadJob(private val activity: MainSmsClearActivity) {

    suspend fun run() {
        // With the five 500 ms pauses in the loop, the whole run takes about three seconds plus
        // filtering time.
        delay(500)
        withContext(Dispatchers.IO) {
            SmsFilterJob(activity).run()
        }
        for (i in 0..4) {
            delay(500)
            // The count is read from smsCache after filtering, so messages already saved for
            // deletion are not counted.
            activity.cleanedCount = activity.smsCache.size
            activity.showClearedCount(activity.cleanedCount)
            val binding = activity.getBinding() as ActivityMainSmsClearBinding
            binding.countText.text = activity.cleanedCount.toString()
            // Step 2 switches the header to the yellow background, and step 4 hides the scan view
            // and ends on the green one.
            if (i == 2) {
                binding.topLayout.background =
                    ContextCompat.getDrawable(activity, R.mipmap.bg_yellow)
            } else if (i == 4) {
                binding.scanAnimView.visibility = View.INVISIBLE
                binding.scanAnimView.b()
                binding.topLayout.background =
                    ContextCompat.getDrawable(activity, R.mipmap.ic_green)
            } else {
                ContextCompat.getDrawable(
                    activity,
                    R.mipmap.bg_main_clear_master
                )
            }
        }
        // Categories are added in this fixed order and only when non-empty; with only bank and
        // personal messages, smsItems gets two items, bank first.
        if (activity.codeSmsList.size > 0) {
            activity.smsItems.add(
                SmsDataItem(
                    R.mipmap.ic_sms_code,
                    "验证码",
                    activity.codeSmsList
                )
            )
        }
        if (activity.carrierSmsList.size > 0) {
            activity.smsItems.add(
                SmsDataItem(
                    R.mipmap.ic_sms_yunying,
                    "运营商",
                    activity.carrierSmsList
                )
            )
        }
        if (activity.shopSmsList.size > 0) {
            activity.smsItems.add(
                SmsDataItem(
                    R.mipmap.ic_sms_shop,
                    "商家",
                    activity.shopSmsList
                )
            )
        }
        if (activity.bankSmsList.size > 0) {
            activity.smsItems.add(
                SmsDataItem(
                    R.mipmap.ic_sms_bank,
                    "银行金融",
                    activity.bankSmsList
                )
            )
        }
        if (activity.orderSmsList.size > 0) {
            activity.smsItems.add(
                SmsDataItem(
                    R.mipmap.ic_sms_order,
                    "订单快递",
                    activity.orderSmsList
                )
            )
        }
        if (activity.otherSmsList.size > 0) {
            activity.smsItems.add(
                SmsDataItem(
                    R.mipmap.ic_sms_other,
                    "其它通知",
                    activity.otherSmsList
                )
            )
        }
        if (activity.personalSmsList.size > 0) {
            activity.smsItems.add(
                SmsDataItem(
                    R.mipmap.ic_sms_mine,
                    "个人短信",
                    activity.personalSmsList
                )
            )
        }
        // The adapter is touched only on the main thread, once every category has been added.
        withContext(Dispatchers.Main) {
            SmsListNotifyJob(activity).run()
        }
    }

    /**
     * Called inside withContext(Dispatchers.IO), which suspends run until it returns, so the
     * category lists are complete before run reads them.
     */
    class SmsFilterJob(private val activity: MainSmsClearActivity) {
        fun run() {
            val savedDeleteList = activity.savedDeleteList
            val smsCache = activity.smsCache
            // Saved deletions are merged into getDeletedSms() and matched by id against smsCache
            // only when savedDeleteList holds something.
            val hasSavedItems = !savedDeleteList.value.isEmpty()
            if (hasSavedItems) {
                try {
                    activity.getDeletedSms().addAll(savedDeleteList.value)
                    for (sms in smsCache) {
                        for (saved in savedDeleteList.value) {
                            if (sms.id == saved.id) {
                                smsCache.remove(sms)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure while merging is logged and skipped, and grouping still runs on
                    // whatever smsCache then holds.
                    Log.e("TAG", "error=" + e.message);
                }
            }
            // 分组
            for (sms in smsCache) {
                // The checks are ordered and the first match wins: a message containing both the
                // verification-code keyword and a bank keyword goes only to codeSmsList.
                if (sms.content.contains("验证码", false)) {
                    activity.codeSmsList.add(sms)
                } else {
                    val content = sms.content
                    if (content.contains("移动", false)
                        || content.contains("电信", false)
                        || content.contains("联通", false)
                    ) {
                        activity.carrierSmsList.add(sms)
                    } else if (content.contains("银行", false)) {
                        activity.bankSmsList.add(sms)
                    } else if (content.contains("快递", false)) {
                        activity.orderSmsList.add(sms)
                    } else if (content.contains("+86", false)) {
                        activity.personalSmsList.add(sms)
                    } else if (sms.address.startsWith(
                            "106",
                            false
                        )
                    ) {
                        activity.shopSmsList.add(sms)
                    } else {
                        activity.otherSmsList.add(sms)
                    }
                }
            }
        }
    }

    class SmsListNotifyJob(private val activity: MainSmsClearActivity) {
        fun run() {
            // When no category has messages, the default empty view is attached before the
            // refresh.
            if (activity.smsItems.size == 0) {
                EmptyViewHelper.showDefaultEmptyView(activity, activity.smsAdapter);
            }
            activity.smsAdapter.notifyDataSetChanged()
        }
    }
}

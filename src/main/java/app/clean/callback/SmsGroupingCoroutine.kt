/*
 * Groups the activity's SMS list by address into smsMap, then turns each address's messages into
 * an SmsGroup sorted newest first and appends it to groups. Each child records its message's
 * position in the full list.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.CommonSmsListActivity
import model.SelectableChild
import model.SmsGroup
import java.util.LinkedHashSet

object SmsGroupingCoroutine {
    
    suspend fun CommonSmsListActivity.invoke() {
        val list = this.smsList
        // A null or empty list leaves smsMap and groups untouched.
        if (list != null && list.size > 0) {
            list.forEach { sms ->
                val key = sms.address
                val keys = this.smsMap.keys
                val hasAddress = keys.contains(key)
                val backupSms = list
                val smsMap = this.smsMap
                if (!hasAddress) {
                    // indexOf returns the first element equal to sms, so equal duplicates get the
                    // same index.
                    val index = backupSms.indexOf(sms)
                    smsMap[key] = mutableListOf(SelectableChild(sms.id, sms.timestamp, sms.body, sms.address, index))
                } else {
                    smsMap[key]?.add(SelectableChild(sms.id, sms.timestamp, sms.body, sms.address, backupSms.indexOf(sms)))
                }
            }
            val smsMap = this.smsMap
            // Neither smsMap nor groups is cleared here, so running this twice adds each message
            // and group again.
            for (entry in smsMap.entries) {
                val key = entry.key
                val sorted = entry.value.sortedWith(SmsCountComparator())
                // The LinkedHashSet keeps the sorted order and drops children equal to one already
                // added.
                val set = LinkedHashSet<SelectableChild>()
                sorted.forEachIndexed { _, child -> set.add(child) }
                if (set.size > 0) this.groups.add(SmsGroup(key, ArrayList(set)))
            }
        }
    }
    
    class SmsCountComparator : Comparator<SelectableChild> {
        override fun compare(a: SelectableChild, b: SelectableChild): Int {
            // Arguments are reversed, so larger dates sort first: dates 5 and 9 come out as 9,
            // then 5.
            return compareValues(b.date, a.date)
        }
    }
}

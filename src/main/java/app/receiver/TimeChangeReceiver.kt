package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.FuncStateStore

/**
 * TIME_TICK / DATE_CHANGED / TIME_SET: when the UTC day changes while the process lives, the daily
 * task flags 10001-10005 start over, as the splash does on the first start of a day.
 */
class TimeChangeReceiver : BroadcastReceiver() {
    private var day = System.currentTimeMillis() / 86400000L

    override fun onReceive(context: Context, intent: Intent) {
        val today = System.currentTimeMillis() / 86400000L
        if (today != day) {
            day = today
            for (type in 10001..10005) FuncStateStore.funcStates[type] = false
        }
    }
}

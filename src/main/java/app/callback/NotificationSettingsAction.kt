/*
 * A function object that, when invoked, starts NotificationManagerActivity from
 * SlimmingDownFragment's host activity with the extra adType set to "reward". requireActivity
 * throws if the fragment is detached.
 */
package app.callback

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.fragment.SlimmingDownFragment

class NotificationSettingsAction(private val fragment: SlimmingDownFragment) : () -> Unit {
    override fun invoke() {
        val context: Context = fragment.requireActivity() as AppCompatActivity
        val intent = Intent(context, NotificationManagerActivity::class.java)
        intent.putExtra("adType", "reward")
        context.startActivity(intent)
    }
}

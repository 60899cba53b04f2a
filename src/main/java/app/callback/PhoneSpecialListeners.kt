package app.callback

import android.content.Intent
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment

/** The listener names PhoneSpecialFragment uses: btnLeft (图片清理), btnRight (视频清理), the tool grid. */
typealias GroupedClickListener = ClickHandler3
typealias GroupedViewClickListener = ClickListener2
typealias ToolItemClickListener = PhoneSpecialItemClickListener

/** Opens the notification-bar clean once notification-listener access is granted. */
class NotificationListenerAction(private val fragment: PhoneSpecialFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), NotificationManagerActivity::class.java))
    }
}

/** Opens the notification-bar clean once notifications are allowed. */
class NotificationPermissionAction(private val kind: Int, private val fragment: PhoneSpecialFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), NotificationManagerActivity::class.java))
    }
}

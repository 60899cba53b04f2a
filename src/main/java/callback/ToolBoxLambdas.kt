package callback

import android.content.Intent
import app.util.ResultNavigator
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment

// The tool box's follow-up actions (kind 1 = the tool box tab).

/** Notification-listener access granted: the junk-notification scan runs. */
class NotificationListenerLambda(private val kind: Int, private val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() = fragment.showNotificationScanDialog()
}

/** Notifications enabled: the junk-notification scan runs. */
class NotificationPermissionLambda(private val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() = fragment.showNotificationScanDialog()
}

/** Usage access granted: the uninstall screen opens. */
class UsagePermissionLambda(private val kind: Int, private val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() = fragment.startActivity(Intent(fragment.requireContext(), AppUninstallActivity::class.java))
}

/** The 卡慢优化 scan has finished: its result page. */
class SlowOptimizeLambda(private val fragment: ToolBoxKeyFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = ResultNavigator.startResultActivity(
        fragment.requireContext(), "优化完成", "已完成本次清理", "看点有趣的放松下吧！",
        "lottie_good.json", "卡慢优化", needReward = "needReward"
    )
}

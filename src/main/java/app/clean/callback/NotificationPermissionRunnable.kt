/*
 * Chooses which notification-related dialog SlimmingDownActivity shows. When
 * NotificationAccessHelper reports access, it also checks whether this app's package appears in
 * the system's enabled notification listener setting. If it does, the activity's own notification
 * dialog opens; if not, a permission dialog opens with RewardCloseAction as its action. Without
 * access, the same permission dialog opens with DeleteActionCallback instead. Permission dialogs
 * are posted through runOnUiThread and are skipped while the activity is finishing.
 */
package app.clean.callback

import android.provider.Settings
import android.view.LayoutInflater
import com.jallenia.clear.App
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.whxm.memorycleanerking.R
import reward.DeleteActionCallback
import reward.RewardCloseAction
import app.util.NotificationAccessHelper
import dialog.PermissionDialogPresenter

class NotificationPermissionRunnable(
    private val activity: SlimmingDownActivity
) : kotlinx.coroutines.Runnable {
    override fun run() {
        if (NotificationAccessHelper.isNotificationGranted(activity)) {
            val packageName = App.context.packageName
            // Enabled notification listeners, as stored by the system settings
            val enabledListeners = Settings.Secure.getString(
                App.context.contentResolver,
                "enabled_notification_listeners"
            )
            var isListenerEnabled = false
            // A null setting leaves the flag false, so the permission dialog is shown.
            if (enabledListeners != null) {
                // The setting is a single string, so a case-sensitive substring test on the
                // package name decides.
                isListenerEnabled = enabledListeners.contains(packageName!!, false)
            }
            if (isListenerEnabled) {
                activity.showNotificationDialog()
            } else {
                val confirmAction = RewardCloseAction(3, activity)
                // The dialog layout is inflated without a parent and handed to the presenter.
                val dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.fragment_request_useage_permission_dialog, null)

                // No dialog is posted once the activity is finishing.
                if (!activity.isFinishing) {
                    activity.runOnUiThread(
                        PermissionDialogPresenter(
                            activity,
                            true,
                            "通知权限",
                            dialogView,
                            null,
                            confirmAction
                        )
                    )
                }
            }
        } else {
            val deleteAction = DeleteActionCallback(activity, 3)
            val dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.fragment_request_useage_permission_dialog, null)

            if (!activity.isFinishing) {
                activity.runOnUiThread(
                    PermissionDialogPresenter(
                        activity,
                        true,
                        "通知权限",
                        dialogView,
                        null,
                        deleteAction
                    )
                )
            }
        }
    }
}

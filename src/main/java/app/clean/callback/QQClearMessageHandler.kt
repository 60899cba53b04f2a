/*
 * Handles the activity's UI messages by their what code. The codes cover size updates, result
 * toasts, the start of clearing, and the access check that starts the QQ file scan. Every branch
 * returns false, so the Handler goes on to its own handleMessage as well.
 */
package app.clean.callback

import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Message
import com.jallenia.clear.bean.FileMsg
import com.jallenia.clear.ui.activity.QQClearActivity
import app.util.FileUtils
import app.util.QqFileScanner
import dialog.DialogUtils

class QQClearMessageHandler(private val activity: QQClearActivity) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {

        when (message.what) {
            110 -> {
                // Code 110 shows the Long carried in obj as it is. An obj of any other type is
                // ignored.
                if (message.obj is Long) {
                    activity.updateSizeText(message.obj as Long)
                }
            }

            -110 -> {
                // Size updates are ignored once clearing has started
                if (!activity.isCleaning && message.obj is FileMsg) {
                    val fileMsg = message.obj as FileMsg
                    // sStartTime accumulates byte sizes across messages. Zero-size messages add
                    // nothing, and the text is redrawn only for positive sizes.
                    activity.sStartTime += fileMsg.size
                    if (fileMsg.size > 0) {
                        activity.updateSizeText(activity.sStartTime)
                    }
                }
            }

            -111 -> {
                // Codes -111 and -113 behave the same way. obj must be a String or the cast
                // throws. The text is shown as a toast, totals are refreshed and every entry is
                // marked as not found.
                val result: String = message.obj as String
                activity.showToast(result)
                activity.refreshTotals()
                activity.markAllNotFound()
            }

            -113 -> {
                val result: String = message.obj as String
                activity.showToast(result)
                activity.refreshTotals()
                activity.markAllNotFound()
            }

            -112 -> {
                // Code -112 sets isCleaning only once. A repeat while cleaning returns at once
                // without a refresh. Once the flag is set, later -110 size messages are ignored.
                if (activity.isCleaning) return false
                activity.isCleaning = true
                activity.refreshTotals()
            }

            0 -> {
                // On API 30 and above, access depends on a persisted tree-URI grant. Only a stored
                // URI whose string exactly equals the one below counts.
                if (Build.VERSION.SDK_INT >= 30) {
                    val uris = activity.contentResolver.persistedUriPermissions
                    var ok = false
                    for (u in uris) {
                        if (u.uri.toString() == "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq") {
                            ok = true
                            break
                        }
                    }
                    // With the grant, the scan starts in mode 1 and its task is kept in mScanTask.
                    // Without it, the launcher is started with the package name so the user can
                    // grant the folder.
                    if (ok) {
                        activity.mScanTask = QqFileScanner.startQqScan(
                            1,
                            activity,
                            activity.mPreferenceKeys,
                            activity.uiHandler,
                            StoreClearResultAction(activity)
                        )
                    } else {
                        activity.storagePermissionLauncher.launch(activity.packageName)
                    }
                } else {
                    // Below API 30, a tips dialog is shown and handed to the result handler, which
                    // receives the outcome of the MANAGE_EXTERNAL_STORAGE request.
                    val dialog = DialogUtils.showPermissionTipsDialog(activity, null, null)
                    FileUtils.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                        PermissionResultHandler(dialog, activity)
                    )
                }
            }
        }
        return false
    }
}

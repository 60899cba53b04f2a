/*
 * Dispatches the activity's handler messages by their what code. Code 0 starts the QQ scan or asks
 * for storage access. Codes 110 and -110 update the displayed total. Codes -111, -112 and -113
 * show the finished state. Scan progress under -110 is ignored once clearStarted is set, and -112
 * acts only the first time. Every branch returns false.
 */
package app.clean.callback

import android.os.Build
import android.os.Handler
import android.os.Message
import app.util.FileUtils
import app.util.QqFileScanner
import com.jallenia.clear.bean.FileMsg
import com.jallenia.clear.ui.activity.MFQQClearActivity
import dialog.DialogUtils

/**
 * 消息处理回调
 */
class MFQQClearMessageHandler(private val activity: MFQQClearActivity) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            0 -> {
                // On Android 11 and later the scan needs a persisted tree permission for the QQ
                // data folder; without it, the activity's storagePermissionLauncher requests
                // access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val qqUri =
                        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq"

                    val hasPermission = activity.contentResolver.persistedUriPermissions.any { perm ->
                        perm.uri.toString() == qqUri
                    }

                    if (hasPermission) {
                        activity.treeScanHandle = QqFileScanner.startQqScan(
                            1, activity, activity.prefKeys, activity.handler, MFQQResultHandler(activity)
                        )
                    } else {
                        activity.storagePermissionLauncher.launch(activity.packageName)
                    }
                } else {
                    // Below Android 11 a tips dialog is shown and MANAGE_EXTERNAL_STORAGE is
                    // requested, with the dialog handed to the permission callback.
                    val tipsDialog = DialogUtils.showPermissionTipsDialog(activity, null, null)
                    FileUtils.requestPermissions(
                        activity,
                        arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE"),
                        MFQQPermissionCallback(tipsDialog, activity)
                    )
                }
            }
            110 -> {
                val totalSize = message.obj
                if (totalSize is Long) {
                    activity.showTotalSize(totalSize)
                }
            }
            -113 -> {
                // -113 and -111 are handled the same way, and both require a String obj; any other
                // obj type throws ClassCastException.
                val errMsg = message.obj as String
                activity.showToast(errMsg)
                activity.showFinishState()
                activity.updateTotalSize()
                activity.resetItemViews()
            }
            -112 -> {
                if (activity.clearStarted) return false
                activity.clearStarted = true
                activity.showFinishState()
                activity.updateTotalSize()
            }
            -111 -> {
                val errMsg = message.obj as String
                activity.showToast(errMsg)
                activity.showFinishState()
                activity.updateTotalSize()
                activity.resetItemViews()
            }
            -110 -> {
                if (activity.clearStarted) return false
                // A non-FileMsg obj is ignored. Zero or negative sizes still change pendingSize
                // but do not redraw the total.
                val fileMsg = message.obj as? FileMsg ?: return false
                activity.pendingSize += fileMsg.size
                if (fileMsg.size > 0) {
                    activity.showTotalSize(activity.pendingSize)
                }
            }
        }
        return false
    }
}

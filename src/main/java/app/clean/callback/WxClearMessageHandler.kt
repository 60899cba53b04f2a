/*
 * Handles the activity's Handler messages for a cache scan, chosen by the what code. Two codes
 * show the message text, set the displayed total to zero, stop the animation and mark every item
 * not found. One code adds streamed file sizes to the running total. Another replaces the total
 * with the sum over clearItems and posts an AppCacheSizeEvent. Code 0 starts a scan or asks for
 * access, and then shows the animation.
 */
package app.clean.callback

import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import com.jallenia.clear.bean.FileMsg
import event.AppCacheSizeEvent
import app.util.CacheScanner
import app.util.FileUtils
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.clear.ui.activity.WXClearDepthActivity
import dialog.DialogUtils

class WxClearMessageHandler(
    private val activity: WXClearDepthActivity
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {

        when (msg.what) {

            // 显示提示并重置
            -113 -> {
                val message = msg.obj as String
                activity.showToast(message)
                activity.updateTotalSize(0)
                activity.stopScanAnimation()
                activity.markAllNotFound()
            }

            // 显示提示并重置
            -121 -> {
                val message = msg.obj as String
                activity.showToast(message)
                activity.updateTotalSize(0)
                activity.stopScanAnimation()
                activity.markAllNotFound()
            }

            // 累加已扫描文件大小
            -120 -> {
                // A payload that is not a FileMsg ends handling with false and leaves the total
                // unchanged.
                val fileMsg = msg.obj as? FileMsg ?: return false

                activity.totalSize += fileMsg.size
                // Zero-size results still add to the total, but they do not refresh the display.
                if (fileMsg.size > 0L) {
                    activity.updateTotalSize(activity.totalSize)
                }

            }

            // 汇总大小并发送事件
            -122 -> {
                // The final total is taken from clearItems rather than from the streamed sum, so
                // it reflects only the entries stored there.
                val totalSize = activity.clearItems.values.sumOf { it.size.toLong() }
                activity.updateTotalSize(totalSize)
                activity.stopScanAnimation()
                org.greenrobot.eventbus.EventBus.getDefault().post(AppCacheSizeEvent(
                    2,
                    totalSize
                ))
            }

            // 检查权限后开始扫描
            0 -> {

                // On Android 11 and later, scanning starts only if the fixed tree URI below is
                // among the persisted document-tree grants. Otherwise the activity's launcher is
                // started with its package name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val persistedUris =
                        activity.contentResolver.persistedUriPermissions

                    val targetUri =
                        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mm"

                    // The check is an exact string match, so a granted URI must match this encoded
                    // form character for character.
                    if (persistedUris.any { it.uri.toString() == targetUri }) {
                        activity.scanJob = CacheScanner.collectCaches(
                            1,
                            activity,
                            activity.cacheKeys,
                            activity.handler,
                            ClearResultCallback(activity, 1)
                        )
                    } else {
                        activity.storagePermissionLauncher.launch(activity.packageName)
                    }


                } else {
                    // Below Android 11, a tips dialog is shown and passed, together with the
                    // activity, to the permission callback.
                    val loadingDialog =
                        DialogUtils.showPermissionTipsDialog(
                            activity,
                            null,
                            null,
                        )

                    FileUtils.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                        WxDepthPermissionCallback(
                            loadingDialog,
                            activity
                        )
                    )
                }

                // The animation is made visible whichever branch ran, even when only a permission
                // request was launched.
                with(activity.binding.lottieView) {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }

                    // A running animation is restarted with playAnimation; a paused or stopped one
                    // continues with resumeAnimation.
                    if (isAnimating) {
                        playAnimation()
                    } else {
                        resumeAnimation()
                    }
                }
            }
        }
        // Returning false means the Handler also calls its own handleMessage for every message.
        return false
    }
}

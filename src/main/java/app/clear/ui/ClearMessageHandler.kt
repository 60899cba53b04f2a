/*
 * Routes Handler messages for a cleaning screen. With threadState 0, each message is passed to the
 * activity's own handleMessage. Otherwise the activity is treated as WXClearActivity and msg.what
 * selects the action. Code 0 checks storage access, may start a CacheScanner job stored in
 * scanJob, then shows and runs the Lottie animation. Other codes update the size display, stop the
 * scan animation or reset item views. The callback always returns false, so the Handler's own
 * handleMessage still runs afterwards.
 */
package app.clear.ui

import android.Manifest
import android.app.Dialog
import android.content.UriPermission
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import app.clean.callback.WXResultHandler
import app.util.CacheScanner
import app.util.FileUtils
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.base.base.BaseActivity
import com.jallenia.clear.bean.FileMsg
import com.jallenia.clear.databinding.ActivityWxclearBinding
import com.jallenia.clear.ui.activity.WXClearActivity
import dialog.DialogUtils

/**
 * threadState is fixed at construction. A value of 0 delegates every message, and any other value
 * uses the WXClearActivity branch.
 */
class ClearMessageHandler(
    private val activity: BaseActivity<*, *>,
    private val threadState: Int
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        when (threadState) {
            0 -> {
                activity.handleMessage(msg)
                return false
            }

            else -> {
                // This cast makes activity typed as WXClearActivity for the rest of the branch.
                // Any other BaseActivity throws ClassCastException here.
                activity as WXClearActivity
                when (msg.what) {
                    0 -> {
                        // On API 30 and above, access comes from a persisted tree URI grant. Below
                        // that, a runtime permission request is made behind a tips dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Android 11 及以上检查是否已持久授权微信数据目录
                            val persistedUriPermissions: List<UriPermission> =
                                activity.contentResolver.persistedUriPermissions
                            // This is set only when a grant matches the one fixed tree URI. The
                            // launcher below therefore fires only when no persisted grant matches.
                            var hasDataDirPermission = false
                            for (uriPermission in persistedUriPermissions) {
                                if (uriPermission.uri
                                        .toString() == "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mm"
                                ) {
                                    // Scan mode 1 is used here and mode 2 in the older-API branch.
                                    // The returned job replaces activity.scanJob.
                                    activity.scanJob =
                                        CacheScanner.collectCaches(1, activity, activity.cacheKeys, activity.uiHandler, WXResultHandler(activity))
                                    hasDataDirPermission = true
                                    // Stopping at the first match means at most one scan starts,
                                    // even if the same grant is listed twice.
                                    break
                                }
                            }
                            if (!hasDataDirPermission) {
                                // With no matching grant, no scan starts in this message. The
                                // activity's launcher is started with its package name instead.
                                activity.storagePermissionLauncher.launch(activity.packageName)
                            }
                        } else {
                            // The tips dialog stays up until the permission callback runs. The
                            // safe call on dismiss covers a null dialog.
                            val dialog = DialogUtils.showPermissionTipsDialog(activity, null, null)
                            FileUtils.requestPermissions(activity, arrayOf(
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE
                            )) {
                                dialog?.dismiss()
                                // A result of 1 is treated as granted. Any other value shows a
                                // failure toast and leaves scanJob unchanged.
                                if (it == 1) {
                                    activity.scanJob = CacheScanner.collectCaches(2, activity, activity.cacheKeys, activity.uiHandler, WXResultHandler(activity))
                                } else {
                                    activity.showToast("获取权限失败！无法清理")
                                }
                            }
                        }

                        // The animation block runs in the same message as the permission check,
                        // whether or not a scan was started above.
                        if ((activity.requireBinding() as ActivityWxclearBinding).lottieView.visibility != View.VISIBLE){
                            (activity.requireBinding() as ActivityWxclearBinding).lottieView.visibility = View.VISIBLE
                        }
                        if ((activity.requireBinding() as ActivityWxclearBinding).lottieView.isAnimating){
                            val lottieView = (activity.requireBinding() as ActivityWxclearBinding).lottieView
                            lottieView.playAnimation()
                        }else{
                            (activity.requireBinding() as ActivityWxclearBinding).lottieView.resumeAnimation()
                        }
                    }
                    -113, -121 -> {
                        // Codes -113 and -121 share this path. msg.obj must be a String or the
                        // cast throws. After the toast, the total, the animation and the item
                        // views are updated in that order.
                        activity.showToast(msg.obj as String)
                        activity.updateTotalSize()
                        activity.stopScanAnimation()
                        activity.resetItemViews()
                    }
                    110 -> {
                        (msg.obj as? Long?)?.let {
                            // The safe cast skips any payload that is not a Long, so a null obj
                            // leaves the display as it is.
                            activity.updateSizeDisplay(it)
                        }
                    }
                    -120 -> {
                        // While clearing is false, each FileMsg size is added to startTime, which
                        // acts as the running total. For example, sizes 0, 2048 and 1024 give
                        // 3072. Only the two non-zero sizes refresh the display.
                        if (!activity.clearing && msg.obj is FileMsg) {
                            activity.startTime = activity.startTime + (msg.obj as FileMsg).size
                            if ((msg.obj as FileMsg).size > 0L) {
                                activity.updateSizeDisplay(activity.startTime)
                            }
                        }
                    }
                    -122 -> {
                        // clearing works as a one-way latch. The first -122 sets it, updates the
                        // total and stops the animation. Later -122 and -120 messages are then
                        // ignored.
                        if (!activity.clearing) {
                            activity.clearing = true
                            activity.updateTotalSize()
                            activity.stopScanAnimation()
                        }
                    }
                }
            }
        }
        return false

    }

}

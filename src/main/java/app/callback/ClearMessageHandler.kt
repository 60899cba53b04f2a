/*
 * Routes Handler messages for two screens, chosen by kind. Kind 0 treats target as a
 * DepthImageFragment and redraws its selection bar. Any other kind treats target as a
 * QQClearDepthActivity and runs its scan: message 0 starts the animation and either asks for
 * storage access or starts the scan, -110 adds each reported file size to a running total, and
 * -112 sums the per-item sizes at the end. Messages -111 and -113 reset the screen and show a
 * toast. A target of the wrong type for its kind throws ClassCastException on the cast.
 */
package app.callback

import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import app.clean.callback.QQPermissionCallback
import event.AppCacheSizeEvent
import formatter.FileSizeFormatter
import app.util.FileUtils
import app.util.QqFileScanner
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.clear.bean.FileMsg
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import com.jallenia.clear.ui.fragment.DepthImageFragment
import com.whxm.memorycleanerking.R
import dialog.DialogUtils

class ClearMessageHandler(
    val kind: Int,
    val target: Any
) : Handler.Callback {
    /**
     * Always returns false, so the Handler's own handleMessage still runs after this callback for
     * every message.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (kind) {
            0 -> {
                val fragment = target as DepthImageFragment
                when (msg.what) {
                    1 -> {
                        // With nothing found (totalSize 0) the bottom bar is hidden and the
                        // select-all icon is cleared; otherwise the bar is shown and the button
                        // text is built from totalSize.
                        if (fragment.totalSize > 0L) {
                            if (fragment.binding.layoutBottom.visibility != View.VISIBLE) {
                                fragment.binding.layoutBottom.visibility = View.VISIBLE
                            }
                            fragment.binding.butDeleteSelect.text =
                                String.format(
                                    fragment.getString(R.string.dialog_clear_body_9),
                                    FileSizeFormatter.format(0, fragment.totalSize)
                                )

                            // All-selected means the selected bytes equal the found bytes: 500 of
                            // 500 gives true, 300 of 500 gives false.
                            fragment.isAllSelected = fragment.selectedSize == fragment.totalSize
                            if (fragment.isAllSelected) {
                                fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
                            } else {
                                fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                            }
                        } else {
                            fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                            if (fragment.binding.layoutBottom.visibility != View.GONE) {
                                fragment.binding.layoutBottom.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            else -> {
                val activity = target as QQClearDepthActivity
                when (msg.what) {
                    -112 -> {
                        var totalScannedSize = 0L
                        // Sums size over every entry of clearItems; for two items of 100 and 250
                        // bytes, the total shown and posted is 350.
                        for ((_, item) in activity.clearItems) {
                            totalScannedSize += item.size
                        }
                        activity.updateTotalSize(totalScannedSize)
                        activity.stopScanAnimation()
                        // Posts the final total on the default EventBus as an AppCacheSizeEvent
                        // whose first value is 1, after the screen has been updated.
                        org.greenrobot.eventbus.EventBus.getDefault().post(AppCacheSizeEvent(1, totalScannedSize))
                    }

                    -110 -> {
                        // accumulate the size reported for each scanned file
                        val fileMsg = msg.obj
                        // A message whose obj is not a FileMsg is ignored; a negative size is
                        // still added but, like zero, skips the redraw.
                        if (fileMsg is FileMsg) {
                            // totalSize holds the running byte sum. Zero-size
                            // files add nothing and skip the redraw below.
                            activity.totalSize = activity.totalSize + fileMsg.size
                            val taskTime = activity.totalSize
                            if (fileMsg.size > 0) {
                                activity.updateTotalSize(taskTime)
                            }
                        }
                    }

                    0 -> {
                        if (activity.binding.lottieView.visibility != View.VISIBLE) {
                            activity.binding.lottieView.visibility = View.VISIBLE
                        }

                        if (activity.binding.lottieView.isAnimating) {
                            val lottieView = activity.binding.lottieView
                            lottieView.playAnimation()
                        } else {
                            activity.binding.lottieView.resumeAnimation()
                        }

                        // From API 30 (R) on, access depends on a persisted URI grant for one
                        // fixed document tree; below that, all-files access is requested behind a
                        // tips dialog, with QQPermissionCallback receiving the result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val grantedUri =
                                activity.contentResolver.persistedUriPermissions.find {
                                    it.uri.toString() == "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq"
                                }

                            // Without the grant, no scan starts here; the permission launcher is
                            // started with the package name instead.
                            if (grantedUri == null) {
                                activity.storagePermissionLauncher.launch(activity.packageName)
                            } else {
                                // The returned job is kept on the activity. For each key the
                                // scanner reports, its item list and byte size are stored and that
                                // item's row is refreshed, the same steps LambdaCallback3 takes
                                // for a kind other than 0.
                                activity.scanJob = QqFileScanner.startQqScan(
                                    1,
                                    activity,
                                    activity.cacheKeys,
                                    activity.uiHandler
                                ) { key, items, size ->
                                    activity.cachedItems[key] = items
                                    activity.sizeByKey[key] = size
                                    QQClearDepthActivity.updateItemSize(activity, key, size)
                                }
                            }
                        } else {
                            val dialog =
                                DialogUtils.showPermissionTipsDialog(activity, null, null)
                            FileUtils.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                                QQPermissionCallback(dialog, activity)
                            )
                        }
                    }

                    -111 -> {
                        // Messages -111 and -113 take the same steps: obj must be a String or the
                        // cast throws; it is shown as a toast, then the total drops to 0, the
                        // animation stops and the item views reset.
                        activity.showToast(msg.obj as String)
                        activity.updateTotalSize(0L)
                        activity.stopScanAnimation()
                        activity.resetItemViews()
                    }

                    -113 -> {
                        activity.showToast(msg.obj as String)
                        activity.updateTotalSize(0L) // 清空显示
                        activity.stopScanAnimation()
                        activity.resetItemViews()
                    }
                }
            }
        }

        return false
    }
}

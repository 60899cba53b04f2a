/*
 * A Runnable that performs one of several deferred actions, selected by type, after casting unit
 * to the class that branch needs. Type 0 checks notification access for SlimmingDownFragment. It
 * calls onPermissionGranted when this package is listed among the enabled notification listeners,
 * and otherwise posts a permission dialog on the UI thread. Type 4 invokes a no-argument function.
 * The else branch runs work while holding a semaphore permit and may post a follow-up to the main
 * looper.
 */
package app.callback

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.util.NotificationAccessHelper
import com.jallenia.clear.App
import com.jallenia.clear.ui.fragment.SlimmingDownFragment
import com.google.android.material.textfield.TextInputLayout
import com.whxm.memorycleanerking.R
import dialog.PermissionDialogPresenter

class DeferredRunnable(private val type: Int, private val unit: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val slimmingDownFragment = unit as SlimmingDownFragment
                // Two checks must both pass to reach onPermissionGranted: the helper's result,
                // then a direct read of the secure setting.
                if (NotificationAccessHelper.hasPermission(slimmingDownFragment.requireActivity() as AppCompatActivity)) {
                    // checks whether this app is among the enabled notification listeners
                    var enabled = false
                    val packageName = App.appContext.packageName
                    val string = Settings.Secure.getString(
                        App.appContext.contentResolver,
                        "enabled_notification_listeners"
                    )
                    // A null setting leaves enabled false, which leads to the dialog path.
                    if (string != null) {
                        // This is a substring match: any occurrence of the package name within the
                        // setting string counts as enabled.
                        enabled = string.contains(packageName!!)
                    }
                    if (enabled) {
                        slimmingDownFragment.onPermissionGranted()
                    } else {
                        val context = slimmingDownFragment.requireContext()
                        val callback = NotificationPermissionAction(slimmingDownFragment)
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                        val activity = context as AppCompatActivity
                        // The dialog is posted only while the host is not finishing.
                        // PermissionDialogPresenter is itself the Runnable run on the UI thread,
                        // with NotificationPermissionAction as its callback.
                        if (!activity.isFinishing) {
                            activity.runOnUiThread(
                                PermissionDialogPresenter(context, false, "通知权限", view, null, callback)
                            )
                        }
                    }
                } else {
                    val fragmentActivity = slimmingDownFragment.requireActivity()
                    // When the helper reports no permission, the same layout and title are shown,
                    // but the callback is DeferredRefreshAction type 0 instead.
                    val callback = DeferredRefreshAction(0, slimmingDownFragment)
                    val view = LayoutInflater.from(fragmentActivity)
                        .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                    val activity = fragmentActivity as AppCompatActivity
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionDialogPresenter(fragmentActivity, false, "通知权限", view, null, callback)
                        )
                    }
                }
            }

            1 -> {
                val activity = unit as Activity
                ActivityCompat.a(activity)

            }

            2 -> {
                val fragment = unit as Fragment
                Fragment.b(fragment)
            }

            3 -> {
                val textInputLayout = unit as TextInputLayout
                TextInputLayout.a(textInputLayout)
            }

            4 -> {
                // Only the Function0 type is checked; the call's result is discarded.
                val onAdShow = unit as Function0<*>
                onAdShow()
            }

            else -> {
                val adapterView = unit as j.d0_2
                val semaphore = adapterView.L
                val layer = adapterView.p
                // When p is null, the branch does nothing and never touches the semaphore.
                if (layer != null) {
                    try {
                        semaphore.acquire()
                    } catch (e: InterruptedException) {
                        // An interrupt while waiting restores the flag and returns before the try
                        // block, so no permit is released that was never acquired.
                        Thread.currentThread().interrupt()
                        return
                    }
                    try {
                        // release sits in finally, so once the permit is held it runs on every
                        // exit path, including an InterruptedException.
                        layer.s(adapterView.b.c())
                        if (j.d0_2.Q && adapterView.J) {
                            // The Handler bound to the main looper and N are created once, on the
                            // first pass that meets the condition, and then reused for later
                            // posts.
                            if (adapterView.M == null) {
                                adapterView.M = Handler(Looper.getMainLooper())
                                adapterView.N = androidx.activity.k_2(4, adapterView)
                            }
                            adapterView.M.post(adapterView.N)
                        }
                    } catch (e: InterruptedException) {
                        // The interrupt flag is restored here, and the finally block still
                        // releases the held permit.
                        Thread.currentThread().interrupt()
                    } finally {
                        semaphore.release()
                    }
                }
            }
        }
    }

}

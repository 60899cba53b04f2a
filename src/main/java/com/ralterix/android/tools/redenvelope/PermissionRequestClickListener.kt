/*
 * Click handler that in mode 0 forwards its fields to invokeLunchTimeReceiveFour and otherwise
 * starts storage-permission handling from a dialog. On that path it may show a tips dialog and
 * stores it in a shared Ref so PermissionGrantListener can reach it. It also picks the permissions
 * by API level, attaches the listener and finally dismisses the clicked dialog.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import animation.PermissionChecker
import animation.PermissionLists
import dialog.DialogUtils
import dialog.PermissionGrantListener
import kotlin.jvm.internal.Ref
import prefs.AppPrefs
import ui.dialog.FullScreenDialog

class PermissionRequestClickListener(
    @JvmField val tipsHolder: Any?,
    @JvmField val context: Any?,
    @JvmField val dialog: KeyEvent.Callback?,
    @JvmField val callback: Any?,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> invokeLunchTimeReceiveFour(
                tipsHolder as Function1<*, *>,
                context as TextView,
                dialog as View,
                callback as View,
                view
            )
            else -> {
                // The same Ref goes to the PermissionGrantListener below, and when no tips dialog
                // is shown its element keeps whatever the caller put there.
                val dialogRef = tipsHolder as Ref.ObjectRef<Dialog?>
                val ctx = context as Context
                val dialogInstance = dialog as Dialog
                // Read with 0 as the fallback: a count of 0 or 1 shows the tips dialog, while 2 or
                // more skips it.
                val deniedTimes = AppPrefs.get("permissionDeniedTimes", 0)

                // Show the explanation dialog only for the first denials
                if (deniedTimes < 2) {
                    dialogRef.element = DialogUtils.showPermissionTipsDialog(ctx as Activity, null, null)
                }

                // On API 29 and above both MANAGE_EXTERNAL_STORAGE and ACCESS_MEDIA_LOCATION are
                // set, and below that only MANAGE_EXTERNAL_STORAGE is.
                val checker = if (Build.VERSION.SDK_INT >= 29) {
                    PermissionChecker(ctx).apply {
                        setPermissions(
                            PermissionLists.asArrayList(
                                arrayOf(
                                    "android.permission.MANAGE_EXTERNAL_STORAGE",
                                    "android.permission.ACCESS_MEDIA_LOCATION"
                                )
                            )
                        )
                    }
                } else {
                    PermissionChecker(ctx).apply {
                        addPermission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    }
                }

                checker.setCallback(
                    PermissionGrantListener(
                        ctx,
                        callback as (() -> Unit)?,
                        dialogRef,
                        dialogInstance as FullScreenDialog
                    )
                )
                // The dismiss comes after the callback is attached, and the listener still holds
                // this same dialog as a FullScreenDialog.
                dialogInstance.dismiss()
            }
        }
    }
}

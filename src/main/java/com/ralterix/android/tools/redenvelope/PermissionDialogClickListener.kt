/*
 * Click handler with two separate uses chosen by mode. Mode 0 forwards its four untyped fields and
 * the clicked view to invokeLunchTimeReceiveOne. Any other mode builds a PermissionChecker for a
 * list of permissions. It then attaches a PermissionResultHandler that holds the dialog, an
 * optional callback and the context.
 */
package com.ralterix.android.tools.redenvelope

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import animation.PermissionChecker
import dialog.PermissionResultHandler
import ui.dialog.FullScreenDialog

class PermissionDialogClickListener(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val first: KeyEvent.Callback?,
    @JvmField val second: Any?,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> invokeLunchTimeReceiveOne(
                target as Function1<*, *>,
                extra as TextView,
                first as View,
                second as View,
                view
            )
            else -> {
                val context = target as Context
                val permissions = extra as List<*>
                val dialog = first as FullScreenDialog
                val checker = PermissionChecker(context)
                // The list is cast to ArrayList<String>, so the caller must pass an ArrayList,
                // because any other List implementation throws ClassCastException here.
                checker.setPermissions(permissions as ArrayList<String>)
                checker.setCallback(
                    PermissionResultHandler(
                        dialog,
                        second as (() -> Unit)?,
                        context
                    )
                )
            }
        }
    }
}

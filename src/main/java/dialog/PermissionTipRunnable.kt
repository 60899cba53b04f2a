/*
 * When run, shows a full-screen dialog with the given view and wires its two buttons. buExit only
 * dismisses the dialog, and buAgree hands the shared ObjectRef, context, dialog and callback to
 * PermissionRequestClickListener with the value 1.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.ralterix.android.tools.redenvelope.PermissionRequestClickListener
import com.whxm.memorycleanerking.R
import kotlin.jvm.internal.Ref
import ui.dialog.FullScreenDialog

/**
 * 显示权限说明弹窗并绑定按钮点击
 */
class PermissionTipRunnable(
    private val context: Context,
    private val view: View,
    private val showPermissionTipsDialog: Ref.ObjectRef<*>,
    private val callback: (() -> Any?)?
) : Runnable {

    private var extraCallback: (() -> Unit)?= null

    override fun run() {
        // Each run builds a new dialog around the same view and rebinds its buttons, so the view
        // must not already belong to another dialog.
        val dialog = FullScreenDialog(context)
        dialog.setContentView(view)
        dialog.show()
        view.findViewById<View>(R.id.buExit)
            .setOnClickListener(DismissClickListener(dialog))
        view.findViewById<View>(R.id.buAgree)
            .setOnClickListener(
                PermissionRequestClickListener(
                    showPermissionTipsDialog, context,
                    dialog, callback, 1
                )
            )
    }
}

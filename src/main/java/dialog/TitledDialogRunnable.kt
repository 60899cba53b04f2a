/*
 * When run, shows a full-screen permission tip dialog with the fixed title and the given content.
 * It wires buExit to DocumentItemClickListener with the exit callback, and buAgree to
 * PermissionDialogClickListener with the permission list, the agree callback and the value 1.
 */
package dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.redenvelope.DocumentItemClickListener
import com.ralterix.android.tools.redenvelope.PermissionDialogClickListener
import com.whxm.memorycleanerking.R
import ui.dialog.FullScreenDialog

/**
 * 带标题和内容的权限提示弹窗
 */
class TitledDialogRunnable(
    private val context: Context,
    private val view: View,
    private val content: String,
    private val exitCallback: (() -> Unit)?,
    private val permissions: ArrayList<String>,
    private val agreeCallback: (() -> Unit)?
) : Runnable {

    private val title: String = "权限提示"

    override fun run() {
        val dialog = FullScreenDialog(context)
        dialog.setContentView(view)
        dialog.show()
        // The ?. lookups skip any id the view lacks, so a layout without a title, content or
        // button still shows, with that part left unset.
        view.findViewById<TextView>(R.id.tv_dialog_title)?.text = title
        view.findViewById<TextView>(R.id.tv_dialog_content)?.text = content
        view.findViewById<View>(R.id.buExit)?.setOnClickListener(
            DocumentItemClickListener(dialog, exitCallback)
        )
        view.findViewById<View>(R.id.buAgree)?.setOnClickListener(
            PermissionDialogClickListener(context, permissions, dialog, agreeCallback, 1)
        )
    }
}

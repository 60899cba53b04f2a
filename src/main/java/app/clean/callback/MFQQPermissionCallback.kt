/*
 * Handles the result of a permission request for QQ cleaning. It closes the prompt dialog, if any;
 * a code of 1 starts a QQ file scan whose handle is kept in treeScanHandle. Any other code only
 * shows a failure toast.
 */
package app.clean.callback

import android.app.Dialog
import toast.ToastHelper
import app.util.QqFileScanner
import com.jallenia.clear.ui.activity.MFQQClearActivity

class MFQQPermissionCallback(private val dialog: Dialog?, private val activity: MFQQClearActivity) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (dialog != null) {
            dialog.dismiss()
        }
        if (code == 1) {
            val prefKeys = activity.prefKeys
            val handler = activity.handler
            activity.treeScanHandle = QqFileScanner.startQqScan(2, activity, prefKeys, handler, MFQQResultHandler(activity))
        } else {
            ToastHelper.show("获取权限失败！无法清理")
        }
    }
}

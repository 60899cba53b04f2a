/*
 * Permission callback. It first dismisses the dialog, if there is one. A result of 1 starts a QQ
 * scan with the activity's preference keys and UI handler, keeps the task in mScanTask and sends
 * the results to StoreClearResultAction. Any other value only shows a failure toast.
 */
package app.clean.callback

import android.app.Dialog
import toast.ToastHelper
import app.util.QqFileScanner
import com.jallenia.clear.ui.activity.QQClearActivity

class PermissionResultHandler(
    private val dialog:Dialog?,
    private val activity:QQClearActivity
) : (Int) -> Unit {
    override fun invoke(
        intValue: Int
    ) {
        dialog?.dismiss()
        if (intValue == 1) {
            activity.mScanTask = QqFileScanner.startQqScan(2, activity, activity.mPreferenceKeys, activity.uiHandler, StoreClearResultAction(activity))
        } else {
            ToastHelper.show("获取权限失败！无法清理")
        }
    }
}

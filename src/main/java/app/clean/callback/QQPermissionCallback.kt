/*
 * Handles a permission result. The dialog, if there is one, is dismissed first. A result of 1 then
 * starts a scan whose job is stored on the activity, and any other value shows a failure toast.
 */
package app.clean.callback

import android.app.Dialog
import toast.ToastHelper
import app.callback.LambdaCallback3
import app.util.QqFileScanner
import com.jallenia.clear.ui.activity.QQClearDepthActivity

class QQPermissionCallback(
    private val dialog: Dialog?,
    private val activity: QQClearDepthActivity
) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        dialog?.dismiss()

        if (result == 1) {
            val source = 2
            activity.scanJob = QqFileScanner.startQqScan(
                source,
                activity,
                activity.cacheKeys,
                activity.uiHandler,
                LambdaCallback3(1, activity)
            )
        } else {
            ToastHelper.show("获取权限失败！无法清理")
        }
    }
}

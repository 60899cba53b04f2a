/*
 * Handles an integer permission result after closing the dialog. Only 1 starts a cache scan, which
 * uses the activity's cacheKeys and handler, keeps its handle in activity.scanJob and reports to
 * WxClearResultCallback. Every other value shows a toast.
 */
package app.clean.callback

import android.app.Dialog
import toast.ToastHelper
import app.util.CacheScanner
import com.jallenia.clear.ui.activity.WXClearDepthActivity

/**
 * 权限申请结果回调
 * 关闭弹窗，权限通过则开始扫描缓存文件，否则提示获取权限失败
 */
class WxDepthPermissionCallback(private val dialog: Dialog?, private val activity: WXClearDepthActivity) :
    (Int) -> Unit {

    override fun invoke(p1: Int) {
        dialog?.dismiss()
        // 权限通过
        if (p1 == 1) {
            activity.scanJob = CacheScanner.collectCaches(
                2,
                activity, activity.cacheKeys,
                activity.handler, WxClearResultCallback(activity)
            )
        } else {
            ToastHelper.show("获取权限失败！无法清理")
        }
    }


}

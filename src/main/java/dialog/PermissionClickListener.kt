/*
 * On each click, shows a new storage-permission tips dialog and requests WRITE_EXTERNAL_STORAGE
 * through PermissionX. The tips dialog is stored in the shared ObjectRef before the request, so
 * PermissionResultListener can dismiss it when the result arrives.
 */
package dialog

import android.Manifest
import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref
import com.permissionx.guolindev.PermissionX

/**
 * 存储权限请求点击监听
 */
class PermissionClickListener(
    private val showPermissionTipsDialog: Ref.ObjectRef<Dialog?>,
    private val context: FragmentActivity,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        showPermissionTipsDialog.element = DialogUtils.showPermissionTipsDialog(context,"存储权限","为您提供客服功能服务")
        PermissionX.init(context).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(PermissionResultListener(showPermissionTipsDialog, context, dialog))
    }
}

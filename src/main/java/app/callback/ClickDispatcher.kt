/*
 * Routes four kinds of UI callback to whichever screen was passed in as owner. Each callback casts
 * owner to the one screen type it expects. A tap on a row's child view opens an uninstall dialog
 * for an app in a CommonAppListFragment, a red packet tap goes to RedPacketRainActivity, a
 * permission grant goes to NotificationManagerActivity, and a row tap opens a file from
 * SlimmingDownActivity in an outside viewer. An instance works only for the callback that matches
 * its owner; any other callback fails the cast with ClassCastException.
 */
package app.callback

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.jallenia.clear.ui.fragment.CommonAppListFragment
import com.ralterix.android.tools.redenvelope.RedPacket
import com.ralterix.android.tools.redenvelope.RedPacketRainActivity
import com.ralterix.android.tools.redenvelope.RedPacketRainView
import dialog.DialogUtils
import java.io.File
import com.didichuxing.doraemonkit.util.ToastUtils
import animation.PermissionCallback

/**
 * 点击事件分发统一处理
 */
class ClickDispatcher(val owner: Any) :
    com.chad.library.adapter.base.listener.OnItemChildClickListener,
    RedPacketRainView.OnRedPacketClickListener,
    PermissionCallback,
    com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if this dispatcher was built with any other owner.
        val targetFragment = owner as CommonAppListFragment
        val context = targetFragment.requireContext()
        // The package name comes from the fragment's appList at the tapped position. The same
        // position is handed to the action together with the fragment.
        DialogUtils.showUninstallDialog(
            context,
            targetFragment.appList.get(position).packageName,
            CommonAppListFragment.UninstallAppAction(targetFragment, position)
        )
    }

    override fun onRedPacketClickListener(redPacket: RedPacket?, x: Float, y: Float) {
        val activity = owner as RedPacketRainActivity
        RedPacketRainActivity.onRedPacketClick(activity, redPacket, x, y)
    }

    override fun onGranted(
        permissions: List<String>,
        allGranted: Boolean
    ) {
        val activity = owner as NotificationManagerActivity
        // The list is cast to ArrayList, not copied, so any other List implementation fails the
        // cast.
        NotificationManagerActivity.handlePermissionResult(activity, permissions as ArrayList<String>, allGranted)
    }

    // 列表选择回调
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val activity = owner as SlimmingDownActivity
        val item = activity.mFileInformationList.get(position)
        try {
            var type = "*/*"
            if (item.name.endsWith("png")
                || item.name.endsWith("jpg")
                || item.name.endsWith("gif")) {
                type = "image/*"
            } else if (item.name.endsWith("mp4")) {
                type = "video/*"
            }
            val it = Intent(Intent.ACTION_VIEW)
            val file = File(item.path)
            // The authority is the app's package name plus ".fileProvider". getUriForFile throws
            // if the path is outside the provider's configured roots, and the catch below handles
            // that.
            val apkUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileProvider",
                file
            )
            //对其处理，设置类型和读取权限
            it.setDataAndType(apkUri, type)
            // The read grant lets the receiving viewer open the content URI. NEW_TASK is set
            // alongside it.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            activity.startActivity(it)
        } catch (e: Exception) {
            // Any failure, including having no app that can view the type, ends with only this
            // toast.
            ToastUtils.showShort("打开文件失败!")
        }
    }
}

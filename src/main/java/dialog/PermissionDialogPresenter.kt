/*
 * When run, builds a FullScreenDialog around an already inflated layout. It chooses the title,
 * message, icon and agree-button handler from the which label, wires the close icon and shows the
 * dialog. Each agree handler receives the dialog, onClose and onConfirm, and dismisses the dialog
 * after it requests its permission. The usage-stats handler also receives finishOnClose.
 */
package dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.callback.ContextMenuClickListener
import app.callback.MixedClickListener
import com.whxm.memorycleanerking.R
import app.util.ScreenUtils
import ui.dialog.FullScreenDialog

/**
 * 权限引导弹框。
 *
 * 传入 [dialogView] 为已 inflate 好的布局视图；presenter 负责填充标题/内容/按钮
 * 并显示 FullScreenDialog。
 */
class PermissionDialogPresenter(
    private val context: Context,
    private val finishOnClose: Boolean,
    private val which: String,
    private val dialogView: View,
    private val onConfirm: (() -> Unit)?,
    private val onClose: () -> Unit
) : Runnable {

    override fun run() {
        val dialog = FullScreenDialog(context)
        // The context must be an AppCompatActivity. For one specific package name the window width
        // is narrowed to 80% of the screen width, so a 1080 px screen gives 864 px.
        if ((context as AppCompatActivity).packageName == "com.cssf.cleangreen") {
            val lp: WindowManager.LayoutParams = dialog.window!!.attributes
            lp.width = (ScreenUtils.screenWidth() * 0.8f).toInt()
            dialog.window!!.setAttributes(lp)
        }
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
        val ivTop = dialogView.findViewById<ImageView>(R.id.ivTop)
        val buAgree = dialogView.findViewById<Button>(R.id.buAgree)
        val ivDelete = dialogView.findViewById<View>(R.id.ivDelete)

        // Returns before the dialog is shown if the activity is finishing, so nothing is attached
        // to a closing window.
        if ((context as AppCompatActivity).isFinishing) return
        Log.e("TAG", "setDialogView: $finishOnClose")
        // When finishOnClose is set, the close icon's listener is built from the context;
        // otherwise it is built from the dialog. Both use code 3.
        if (finishOnClose) {
            ivDelete.setOnClickListener(MixedClickListener(3, context))
        } else {
            ivDelete.setOnClickListener(ContextMenuClickListener(dialog, 3))
        }
        // An unrecognised label keeps the layout's own text and icon and sets no agree-button
        // handler; all four cases use the same icon.
        when (which) {
            "通知权限" -> {
                tvTitle.text = "清理通知栏需要开启权限"
                tvContent.text = "手动开启权限后方可使用此功能\n立即进行垃圾通知栏搜索"
                ivTop.setImageResource(R.mipmap.ic_dialog_notification)
                buAgree.setOnClickListener(NotificationListenerPermissionClickListener(context, dialog, onClose, onConfirm))
            }

            "文件管理权限" -> {
                tvTitle.text = "清理缓存需要开启权限"
                tvContent.text = "手动开启权限后方可使用此功能\n立即进行缓存清理"
                ivTop.setImageResource(R.mipmap.ic_dialog_notification)
                buAgree.setOnClickListener(DeleteCachePermissionClickListener(context, dialog, onClose, onConfirm))
            }

            "读写系统设置权限" -> {
                tvTitle.text = "智能调节用电需要开启权限"
                tvContent.text = "手动开启权限后方可使用此功能\n立即进行智能调节用电"
                ivTop.setImageResource(R.mipmap.ic_dialog_notification)
                buAgree.setOnClickListener(WriteSettingsPermissionClickListener(context, dialog, onClose, onConfirm))
            }

            "使用情况" -> {
                tvTitle.text = "缓存扫描需要开启权限"
                tvContent.text = "手动开启权限后方可使用此功能\r\n立即进行缓存扫描"
                ivTop.setImageResource(R.mipmap.ic_dialog_notification)
                buAgree.setOnClickListener(UsageStatsPermissionClickListener(context, dialog, onClose, finishOnClose, onConfirm))
            }
        }
        dialog.setContentView(dialogView)
        // The show listener set here does nothing when the dialog appears.
        dialog.setOnShowListener(DialogOnShowListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}

package util

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Asks where the previewed picture goes: the desktop, the lock screen, or both. */
fun showWallpaperSettingDialog(
    context: Context,
    onDesktopSet: () -> Unit,
    onLockSet: () -> Unit,
    onBothSet: () -> Unit
) {
    AlertDialog.Builder(context)
        .setItems(arrayOf("设为桌面壁纸", "设为锁屏壁纸", "同时设置")) { dialog, which ->
            dialog.dismiss()
            when (which) {
                0 -> onDesktopSet()
                1 -> onLockSet()
                else -> onBothSet()
            }
        }
        .show()
}

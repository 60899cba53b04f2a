/*
 * Handles the storage permission result. It first dismisses the tips dialog held in the shared
 * ObjectRef; on grant, it decodes a bundled QR image, saves it as a JPEG in the public Pictures
 * folder and then dismisses the host dialog. On Android 10 and later the image goes through
 * MediaStore as a pending entry that is published after writing, and below that it is written to a
 * file and a media scan broadcast is sent. A refusal for which the system no longer shows a
 * rationale gets a toast instead.
 */
package dialog

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.whxm.memorycleanerking.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.permissionx.guolindev.callback.RequestCallback

/**
 * 存储权限请求结果回调：授权后保存二维码图片
 */
class PermissionResultListener(
    private val showPermissionTipsDialog: Ref.ObjectRef<Dialog?>,
    private val context: FragmentActivity,
    private val dialog: Dialog
) : RequestCallback {

    override fun onResult(granted: Boolean, list: List<String>, list2: List<String>) {
        // PermissionClickListener fills the ObjectRef before requesting, and the null check still
        // lets a result arrive with no tips dialog.
        if(showPermissionTipsDialog.element != null)showPermissionTipsDialog.element!!.dismiss()
        if (granted) {
            val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.iv_qw_qr)
            // decodeResource returns null if the resource cannot be decoded, and checkNotNull then
            // throws IllegalStateException.
            checkNotNull(bitmap)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及以上使用 MediaStore
                val contentValues = ContentValues().apply {
                    // The name uses the current millisecond time, e.g. a time of 12345 gives
                    // Image_12345.jpg.
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    // IS_PENDING 1 keeps the entry hidden from other apps until it is set back to
                    // 0 after the write.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val resolver = context.contentResolver
                // insert can return null, in which case nothing is saved and no toast appears, but
                // the host dialog is still dismissed below.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                uri?.let {
                    try {
                        resolver.openOutputStream(it)?.use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        }

                        // Clearing the values first makes the update change only IS_PENDING.
                        contentValues.clear()
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(it, contentValues, null, null)

                        Toast.makeText(context, "图片已保存", Toast.LENGTH_LONG).show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(context, "图片保存失败", Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                // Android 10 以下版本使用传统方式
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val imageFile = File(picturesDir, "Image_${System.currentTimeMillis()}.jpg")
                try {
                    FileOutputStream(imageFile).use {outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

                        // 通知系统媒体库更新
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = Uri.fromFile(imageFile)
                        context.sendBroadcast(intent)

                        Toast.makeText(context, "图片已保存", Toast.LENGTH_LONG).show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(context, "图片保存失败", Toast.LENGTH_LONG).show()
                }
            }
            // Runs on every grant whether or not saving succeeded; on denial the host dialog stays
            // open.
            dialog.dismiss()
        }

        // 权限被拒绝且不再询问时提示
        if (!granted && !ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(context, "未开启该应用存储权限，无法保存图片", Toast.LENGTH_LONG).show()
        }
    }
}

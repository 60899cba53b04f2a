/*
 * Holds the extra keys, tile names and file-kind codes the phone-slimming tiles pass around, a
 * permission gate, reified activity starters, and aliases mapping tile targets onto this build's
 * screens. LargeFilesCleanUpActivity reads the kind from FILE_TYPE_KEY, opens the matching screen
 * and closes itself.
 */
package com.jallenia.clear.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/** Extra keys and item names of the phone-slimming tiles. */
object Constant {
    const val POSITION_KEY = "position"
    const val FILE_TYPE_KEY = "file_type"
    const val TYPE_KEY = "type"
    const val SIMILAR_CHECK = 10001
    const val IMAGE_CHECK = "相似图片"
    const val PHOTO_DETECTION = "相册"
    const val DOCUMENT_DETECTION = "文档"
    const val WECHAT_DETECTION = "微信"
    const val QQ_DETECTION = "QQ"
    const val INSTALLER_DETECTION = "安装包"
    const val NOTIFICATION_MANAGEMENT = "通知栏"
}

/** The file kinds a phone-slimming tile opens. */
object FileType {
    const val TYPE_IMAGE = 1
    const val TYPE_VIDEO = 2
    const val TYPE_AUDIO = 3
    const val TYPE_DOCUMENT = 4
    const val TYPE_PACKAGE = 5
}

object Permission {
    const val READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES
}

object PermissionUtils {
    /** Runs onGranted once all permissions are granted, asking for the missing ones first. */
    fun checkPermissionByXXPermissions(activity: FragmentActivity, itemName: String, vararg permissions: String, onGranted: () -> Unit) {
        // Checks every permission itself first, so onGranted runs at once with no dialog; an empty
        // permission list also counts as all granted.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            // onGranted runs only when every requested permission is granted; a partial or full
            // denial does nothing further.
            PermissionX.init(activity).permissions(*permissions).request { allGranted, _, _ -> if (allGranted) onGranted() }
        }
    }
}

/**
 * Each pair becomes an Int extra, e.g.
 * startActivity<LargeFilesCleanUpActivity>(Constant.FILE_TYPE_KEY to FileType.TYPE_VIDEO) opens
 * the video screen.
 */
inline fun <reified T : Activity> Activity.startActivity(vararg extras: Pair<String, Int>) =
    startActivity(Intent(this, T::class.java).apply { extras.forEach { putExtra(it.first, it.second) } })

/**
 * The Int given here is passed to the platform as the request code.
 */
inline fun <reified T : Activity> Activity.startActivityForResult(resultCode: Int) =
    startActivityForResult(Intent(this, T::class.java), resultCode)

/** This build's screens for the targets the slimming tiles name. */
typealias VideoSimilarActivity = PictureSimilarActivity
typealias AppFileDetailsActivity = WXClearDepthActivity
typealias NotificationManagementActivity = NotificationManagerActivity

/** Opens this build's screen for the file kind in FILE_TYPE_KEY. */
class LargeFilesCleanUpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, which matches no kind, so it and TYPE_PACKAGE (5) both fall
        // through to the APK cleaner.
        val target = when (intent.getIntExtra(Constant.FILE_TYPE_KEY, 0)) {
            FileType.TYPE_IMAGE -> PhotoAlbumActivity::class.java
            FileType.TYPE_VIDEO -> VideoActivity::class.java
            FileType.TYPE_AUDIO -> MusicActivity::class.java
            FileType.TYPE_DOCUMENT -> DocumentActivity::class.java
            else -> ApkCleanerActivity::class.java
        }
        // Finishing right after the start means Back from the target screen skips this one.
        startActivity(Intent(this, target))
        finish()
    }
}

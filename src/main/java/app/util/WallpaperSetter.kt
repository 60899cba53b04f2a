/*
 * Applies a bitmap as home-screen wallpaper, lock-screen wallpaper or both, and downloads remote
 * images under a name derived from their URL. setWallpaper stretches the bitmap to the display's
 * real size and returns 1 for success, 0 for failure, or 2 when only the home screen was set. When
 * RomUtils.isMiuiRom() is true, the lock and combined targets open a fixed system activity with a
 * FileProvider URI for file instead. downloadWallpaper builds an MD5-based file name with a
 * guessed suffix and hands the download to AriaDownloadManagement with a
 * WallpaperDownloadCallback.
 */
package app.util

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.common.AppContextStore
import com.ralterix.android.tools.downloader.AriaDownloadManagement
import java.io.File
import java.net.URL
import java.security.MessageDigest
import kotlin.jvm.internal.Ref

object WallpaperSetter {

    /**
     * 设置壁纸
     */
    @Suppress("DEPRECATION")
    fun setWallpaper(
        content: AppCompatActivity,
        bitmap: Bitmap,
        file: File,
        type: WallpaperTarget
    ): Int {
        // 获取屏幕宽高
        val screenWidth: Int
        val screenHeight: Int
        val displayMetrics = DisplayMetrics()
        val wm =
            AppContextStore.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)
                .let { it as WindowManager }
        val point = Point()
        // getRealSize includes the areas under the system bars. createScaledBitmap then stretches
        // the bitmap to these exact dimensions without keeping its aspect ratio.
        wm.defaultDisplay.getRealSize(point)
        displayMetrics.widthPixels = point.x
        displayMetrics.heightPixels = point.y
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        // 按屏幕尺寸缩放图片
        val createScaledBitmap =
            Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true)
        val wallpaperManager = WallpaperManager.getInstance(content)
        // Enum constants are compared by identity, and DesktopAndLockWallpaper falls to the last
        // branch.
        return when {
            type === WallpaperTarget.DesktopWallpaper -> {
                try {
                    var isSuccess = 1
                    wallpaperManager.setBitmap(
                        createScaledBitmap, null, true, WallpaperManager.FLAG_SYSTEM
                    )
                    isSuccess
                } catch (e: Exception) {
                    0
                }
            }
            type === WallpaperTarget.LockWallpaper -> {
                val isMiui = RomUtils.isMiuiRom()
                try {
                    // In this branch the scaled bitmap is not used; file is shared through the
                    // packageName plus ".fileProvider" authority. A return of 1 only means the
                    // activity was started, not that a wallpaper was applied. A file outside the
                    // provider's paths, or a missing activity, throws and yields 0.
                    if(isMiui){
                        // MIUI锁屏壁纸设置
                        val componentName =  ComponentName("com.android.thememanager", "com.android.thememanager.activity.WallpaperDetailActivity")
                        val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val uri = FileProvider.getUriForFile(content, content.packageName.toString() + ".fileProvider", file)
                        intent.setDataAndType(uri, "image/*")
                        intent.putExtra("mimeType", "image/*")
                        intent.component = componentName
                        content.startActivity(intent)
                        1
                    }else{
                        var isSuccess = 1
                        wallpaperManager.setBitmap(
                            createScaledBitmap, null, true, WallpaperManager.FLAG_LOCK
                        )
                        isSuccess
                    }
                } catch (e: Exception) {
                    0
                }
            }
            else -> {
                // 将桌面和锁屏壁纸都设置
                val isMiui = RomUtils.isMiuiRom()
                // The home screen is set first. If that throws, 0 is returned before the lock
                // screen is tried.
                try {
                    if(isMiui){
                        // MIUI壁纸设置
                        val componentName =  ComponentName("com.android.thememanager", "com.android.thememanager.activity.WallpaperDetailActivity")
                        val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val uri = FileProvider.getUriForFile(content, content.packageName.toString() + ".fileProvider", file)
                        intent.setDataAndType(uri, "image/*")
                        intent.putExtra("mimeType", "image/*")
                        intent.component = componentName
                        content.startActivity(intent)
                        return 1
                    }
                    wallpaperManager.setBitmap(
                        createScaledBitmap, null, true, WallpaperManager.FLAG_SYSTEM
                    )
                } catch (e: Exception) {
                    return 0
                }
                // 桌面已设置，锁屏设置失败时返回 2
                try {
                    wallpaperManager.setBitmap(
                        createScaledBitmap, null, true, WallpaperManager.FLAG_LOCK
                    )
                    1
                } catch (e: Exception) {
                    2
                }

            }
        }
    }

    /**
     * 下载壁纸
     * @param context
     * @param url
     * @param type
     * 下载完成后去设置壁纸
     */
    @SuppressLint("MissingPermission")
    fun downloadWallpaper(
        context: AppCompatActivity,
        url: String,
        type: WallpaperTarget,
        f: (String) -> Unit
    ) {
        // An empty URL is reported through f, and nothing is downloaded.
        if (TextUtils.isEmpty(url)) {
            f("壁纸URL为空")
            return
        }

        // The suffix is kept in a mutable holder that is later passed to the download callback.
        val fileSuffix = Ref.ObjectRef<String>()
        fileSuffix.element = ".jpg"
        // A path whose last segment has no dot is skipped, and a malformed URL throws in URL().
        // Both cases keep ".jpg".
        try {
            val path = URL(url).path
            val startIndex = path.lastIndexOf(".")
            // Comparing against the last slash ignores dots in folder names. For /a/b.png the dot
            // is at index 4 and the slash at 2, giving ".png".
            if (startIndex > path.lastIndexOf("/")) {
                fileSuffix.element = path.substring(startIndex)
            }
        } catch (e: Exception) {
            // 解析失败时保留默认后缀
        }
        val messageDigest = MessageDigest.getInstance("MD5")
        val bytes = url.toByteArray(Charsets.UTF_8)
        val md5Bytes = messageDigest.digest(bytes)
        val hexValue = StringBuilder(md5Bytes.size * 2)

        // Each byte becomes exactly two lowercase hex digits. For -128, toHexString gives
        // ffffff80, which is cut to 80; for 5 it gives 5, which is padded to 05. Negative bytes
        // also get the 0 prefix, but the last-two cut removes it, so 16 digest bytes give 32
        // characters.
        for (byteValue in md5Bytes) {
            var hex = Integer.toHexString(byteValue.toInt())
            if (byteValue < 16) {
                hex = "0$hex"
            }
            hexValue.append(hex.substring(hex.length - 2))
        }

        val md5 = hexValue.toString()
        // The same URL always yields the same file name, so repeated downloads of one URL target
        // one file.
        val fileName = md5 + fileSuffix.element

        AriaDownloadManagement.getInstance().startDownloadFile(
            url,
            fileName,
            WallpaperDownloadCallback(fileName, type, md5, fileSuffix, f, context)
        )
    }

}

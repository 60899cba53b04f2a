/*
 * Turns a finished download into wallpaper by copying the downloaded file into a per-target
 * folder, decoding it to a bitmap and handing it to WallpaperSetter for the desktop, the lock
 * screen or both. onDownloadComplete runs on the main dispatcher and moves copying, Glide decoding
 * and wallpaper setting onto IO work, reporting each outcome through the string callback. A copy
 * is skipped when the target file already exists and the md5 stored in AppPrefs for that target
 * matches. The stored md5 is written only after a successful copy.
 */
package app.util

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import prefs.AppPrefs
import com.bumptech.glide.Glide
import com.ralterix.android.tools.downloader.AriaDownloadCallback
import com.ralterix.android.tools.downloader.AriaDownloadManagement
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * fileSuffix is a shared reference whose element is read only when the download completes, so a
 * suffix assigned after construction is still used for the copy names.
 */
class WallpaperDownloadCallback(
    private val fileName: String,
    private val wallpaperType: WallpaperTarget,
    private val md5: String,
    private val fileSuffix: Ref.ObjectRef<String>,
    private val callback: (String) -> Unit,
    private val activity: AppCompatActivity
) : AriaDownloadCallback {

    /**
     * Progress is ignored; only completion drives this callback.
     */
    override fun onDownloadProgress(progress: Int, size: Long) {}

    override fun onDownloadComplete(success: Boolean) {
        // Launched on Main so every callback call made directly in this block runs on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (!success) {
                callback("下载失败！")
                return@launch
            }

            // fileInPath is the raw download and is the copy source; sonPath is the folder holding
            // the per-target copies named by md5.
            val fileInPath = AriaDownloadManagement.getInstance().DOWNLOAD_DIR_PATH +
                    File.separator + fileName
            val sonPath = AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH
            val suffix = fileSuffix.element

            when (wallpaperType) {
                WallpaperTarget.DesktopWallpaper -> {
                    // For md5 "abc" and suffix ".jpg" this gives sonPath/abc_desktop.jpg.
                    val sonPathError = sonPath + File.separator + md5 + "_desktop" + suffix
                    val file = File(sonPathError)
                    val savedMd5 = AppPrefs.get("SAVE_DESKTOP_MD5", "")

                    // Copies unless both checks pass, so a missing file or a different stored md5
                    // forces a fresh copy.
                    if (!(file.exists() && savedMd5 == md5)) {
                        val ok = async(Dispatchers.IO) {
                            copyWallpaperFile(savedMd5, "_desktop", fileInPath, sonPathError)
                        }.await()
                        if (!ok) { callback("文件操作失败！"); return@launch }
                        // Recorded only after the copy succeeds, so a failed copy is retried on
                        // the next download.
                        AppPrefs.put("SAVE_DESKTOP_MD5", md5)
                    }

                    val bitmap = async(Dispatchers.IO) { loadBitmap(activity, sonPathError) }.await()
                    if (bitmap != null) {
                        // The result is not awaited here; setWallpaperAndReport delivers its own
                        // message through the callback.
                        async(Dispatchers.IO) {
                            setWallpaperAndReport(bitmap, file, "桌面壁纸设置失败！", "桌面壁纸部分设置成功")
                        }
                    } else {
                        callback("桌面壁纸获取失败")
                    }
                }

                WallpaperTarget.LockWallpaper -> {
                    val sonPathError = sonPath + File.separator + md5 + "_lock" + suffix
                    val file = File(sonPathError)
                    val savedMd5 = AppPrefs.get("SAVE_LOCK_MD5", "")

                    if (!(file.exists() && savedMd5 == md5)) {
                        val ok = async(Dispatchers.IO) {
                            copyWallpaperFile(savedMd5, "_lock", fileInPath, sonPathError)
                        }.await()
                        if (!ok) { callback("文件操作失败！"); return@launch }
                        AppPrefs.put("SAVE_LOCK_MD5", md5)
                    }

                    val bitmap = async(Dispatchers.IO) { loadBitmap(activity, sonPathError) }.await()
                    if (bitmap != null) {
                        async(Dispatchers.IO) {
                            setWallpaperAndReport(bitmap, file, "锁屏壁纸设置失败！", "锁屏壁纸部分设置成功")
                        }
                    } else {
                        callback("锁屏壁纸获取失败")
                    }
                }

                // Both copies are made, but only the desktop copy is decoded and passed on, with
                // wallpaperType telling the setter which targets to apply.
                WallpaperTarget.DesktopAndLockWallpaper -> {
                    val sonPathErrorD = sonPath + File.separator + md5 + "_desktop" + suffix
                    val sonPathErrorL = sonPath + File.separator + md5 + "_lock" + suffix

                    // desktop
                    var file = File(sonPathErrorD)
                    var savedMd5 = AppPrefs.get("SAVE_DESKTOP_MD5", "")
                    if (!(file.exists() && savedMd5 == md5)) {
                        val ok = async(Dispatchers.IO) {
                            copyWallpaperFile(savedMd5, "_desktop", fileInPath, sonPathErrorD)
                        }.await()
                        // A failed desktop copy returns before the lock copy is attempted.
                        if (!ok) { callback("文件操作失败！"); return@launch }
                        AppPrefs.put("SAVE_DESKTOP_MD5", md5)
                    }

                    // lock
                    file = File(sonPathErrorL)
                    savedMd5 = AppPrefs.get("SAVE_LOCK_MD5", "")
                    if (!(file.exists() && savedMd5 == md5)) {
                        val ok = async(Dispatchers.IO) {
                            copyWallpaperFile(savedMd5, "_lock", fileInPath, sonPathErrorL)
                        }.await()
                        if (!ok) { callback("文件操作失败！"); return@launch }
                        AppPrefs.put("SAVE_LOCK_MD5", md5)
                    }

                    val bitmap = async(Dispatchers.IO) { loadBitmap(activity, sonPathErrorD) }.await()
                    if (bitmap != null) {
                        async(Dispatchers.IO) {
                            setWallpaperAndReport(
                                bitmap, File(sonPathErrorD),
                                "壁纸壁纸设置失败！", "壁纸壁纸部分设置成功"
                            )
                        }
                    } else {
                        callback("壁纸获取失败")
                    }
                }
            }
        }
    }

    /**
     * Deletes the previously saved copy for this tag first, even if the new copy then fails.
     * Returns false for an empty path, a missing source or a copy exception; otherwise it returns
     * whether the destination exists.
     */
    private suspend fun copyWallpaperFile(
        savedMd5: String, tag: String,
        sourcePath: String, destPath: String
    ): Boolean = withContext(Dispatchers.IO) {
        val sonPath = AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DIR_PATH
        val oldFile = File(sonPath + File.separator + savedMd5 + tag + fileSuffix.element)
        if (oldFile.exists()) oldFile.delete()

        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(destPath) || !File(sourcePath).exists()) {
            false
        } else {
            val dest = File(destPath)
            // copyTo without overwrite throws when the destination exists, so it is removed first.
            if (dest.exists()) dest.delete()
            try {
                File(sourcePath).copyTo(dest)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext false
            }
            dest.exists()
        }
    }

    private suspend fun loadBitmap(activity: AppCompatActivity, path: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                // submit().get() blocks until Glide finishes decoding, which is why this runs on
                // the IO dispatcher; any failure yields null.
                Glide.with(activity).asBitmap().load(path).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private suspend fun setWallpaperAndReport(
        bitmap: Bitmap, file: File, failMsg: String, partialMsg: String
    ) {
        // The setter's code selects the message: 0 gives failMsg, 2 gives partialMsg, and any
        // other value sends an empty string.
        val r = WallpaperSetter.setWallpaper(activity, bitmap, file, wallpaperType)
        val msg = when (r) {
            0 -> failMsg
            2 -> partialMsg
            else -> ""
        }
        // Switches back to Main because this method is called from IO work.
        withContext(Dispatchers.Main) { callback(msg) }
    }
}

package app.util

/**
 * setWallpaper compares by identity; DesktopAndLockWallpaper falls to its else branch.
 */
enum class WallpaperTarget {
    DesktopWallpaper, //桌面壁纸
    LockWallpaper, //锁屏壁纸
    DesktopAndLockWallpaper //桌面和锁屏都设置壁纸
}

/*
 * Dialog callback that sets the previewed image as both the desktop and the lock wallpaper.
 */
package com.jallenia.clear.ui.activity

import app.util.WallpaperTarget

class SetBothWallpaperAction(private val activity: ImageViewPreviewActivity) : Function0<Unit> {
    override fun invoke() {
        activity.applyWallpaper(WallpaperTarget.DesktopAndLockWallpaper)
    }
}

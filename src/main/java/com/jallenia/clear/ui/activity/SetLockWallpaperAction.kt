/*
 * Dialog callback that sets the previewed image as the lock screen wallpaper only.
 */
package com.jallenia.clear.ui.activity

import app.util.WallpaperTarget

class SetLockWallpaperAction(private val activity: ImageViewPreviewActivity) : Function0<Unit> {
    override fun invoke() {
        activity.applyWallpaper(WallpaperTarget.LockWallpaper)
    }
}

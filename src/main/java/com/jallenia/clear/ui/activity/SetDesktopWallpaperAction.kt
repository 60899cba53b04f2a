/*
 * Dialog callback that sets the previewed image as the desktop wallpaper only.
 */
package com.jallenia.clear.ui.activity

import app.util.WallpaperTarget

class SetDesktopWallpaperAction(private val activity: ImageViewPreviewActivity) : Function0<Unit> {
    override fun invoke() {
        activity.applyWallpaper(WallpaperTarget.DesktopWallpaper)
    }
}

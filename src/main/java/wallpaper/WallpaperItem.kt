package wallpaper

/** A wallpaper video of the video tab: its address and title. */
class WallpaperItem(val path: String, val title: String)

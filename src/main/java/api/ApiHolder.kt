package api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** The app's server APIs. */
object ApiHolder {

    val wallpaperApiService = WallpaperApiService()
}

/**
 * Wallpaper API. Its base address is the setting "wallpaper.api.base" (a system property; the code
 * names no address, so without it every request fails and the pages show their empty state).
 */
class WallpaperApiService {

    private val client = OkHttpClient()

    /** The wallpaper categories, as the server's JSON text. */
    fun getWallpaperClassList(params: HashMap<String, String>): String {
        val url = (System.getProperty("wallpaper.api.base", "") + "getWallpaperClassList").toHttpUrl()
            .newBuilder().apply { params.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        client.newCall(Request.Builder().url(url).build()).execute().use {
            check(it.isSuccessful) { "HTTP " + it.code }
            return it.body!!.string()
        }
    }
}

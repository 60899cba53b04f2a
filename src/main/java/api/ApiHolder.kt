package api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralterix.android.tools.network.ApiResult
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import wallpaper.WallpaperItem

/** The app's server APIs. */
object ApiHolder {

    val wallpaperApiService = WallpaperApiService()

    private val client = OkHttpClient()

    /**
     * GETs path under the base address held by the system property baseSetting (default "": the code
     * names no address, so without the setting the request fails), with params as query, and returns
     * the answer's text; an HTTP error throws.
     */
    fun get(baseSetting: String, path: String, params: Map<String, String> = emptyMap()): String {
        val url = (System.getProperty(baseSetting, "") + path).toHttpUrl()
            .newBuilder().apply { params.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        client.newCall(Request.Builder().url(url).build()).execute().use {
            check(it.isSuccessful) { "HTTP " + it.code }
            return it.body!!.string()
        }
    }
}

/**
 * Wallpaper API. Its base address is the setting "wallpaper.api.base" (a system property; the code
 * names no address, so without it every request fails and the pages show their empty state).
 */
class WallpaperApiService {

    /** The wallpaper categories: code 200 means success, msg is the server's message. */
    fun getWallpaperClassList(params: HashMap<String, String>): ApiResult<List<WallpaperClass>> =
        Gson().fromJson(ApiHolder.get("wallpaper.api.base", "getWallpaperClassList", params),
            object : TypeToken<ApiResult<List<WallpaperClass>>>() {}.type)

    /** The wallpapers of one category (params "classId": the category's id), shaped as the categories' answer. */
    fun getWallpaperList(params: HashMap<String, String>): ApiResult<List<WallpaperItem>> =
        Gson().fromJson(ApiHolder.get("wallpaper.api.base", "getWallpaperList", params),
            object : TypeToken<ApiResult<List<WallpaperItem>>>() {}.type)
}

/** A wallpaper category: one tab of the wallpaper screen. */
class WallpaperClass(val id: Int = 0, val name: String = "")

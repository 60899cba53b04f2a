/*
 * Serves the wallpaper API from a local HttpServer whose base address goes into
 * "wallpaper.api.base". WallpaperFragment is hosted in a plain FragmentActivity, and idleMainUntil
 * pumps the main looper until tabs, pages or rows appear. The category list comes from
 * /getWallpaperClassList, and each category's page asks for its wallpapers with a classId query.
 * The preview test serves a generated PNG and waits until the WallpaperManager shadow holds a
 * system bitmap. Teardown stops the server and clears the property.
 */
package com.jallenia.clear

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.jallenia.clear.model.PreviewImageModel
import com.jallenia.clear.ui.activity.ImageViewPreviewActivity
import com.jallenia.clear.ui.fragment.WallpaperFragment
import com.jallenia.clear.ui.fragment.WallpaperVideoFragment
import com.whxm.memorycleanerking.R
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallpaper tab shows the wallpaper API's categories as tabs and pages; the preview sets the desktop wallpaper. */
@RunWith(RobolectricTestRunner::class)
class WallpaperJobTest {

    private var server: com.sun.net.httpserver.HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        System.clearProperty("wallpaper.api.base")
    }

    @Test
    fun serversCategoriesBecomeTabsAndPages() {
        // Records request paths in arrival order, so the first entry shows which request the
        // fragment sent first.
        val paths = mutableListOf<String>()
        // Each response wraps its payload in an envelope of code, msg and data.
        val body = """{"code":200,"msg":"ok","data":[{"id":1,"name":"风景"},{"id":2,"name":"动漫"}]}""".toByteArray()
        // The single "/" context matches every path, so this one handler answers all requests.
        server = localServer(mapOf("/" to { exchange ->
            paths.add(exchange.requestURI.path)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
        }))
        System.setProperty("wallpaper.api.base", "http://127.0.0.1:${server!!.address.port}/")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WallpaperFragment()
        // commitNow attaches the fragment synchronously, so getBinding() is usable on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val tabs = fragment.getBinding().toolbar
        assertTrue(idleMainUntil { tabs.tabCount == 2 })
        // The category list must be the fragment's first request.
        assertEquals("/getWallpaperClassList", paths.first())
        assertEquals(listOf("风景", "动漫"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        // Waits until at least one category page fragment has created its view.
        assertTrue(idleMainUntil { fragment.childFragmentManager.fragments.any { it is WallpaperVideoFragment && it.view != null } })
        assertEquals(View.GONE, fragment.getBinding().nullDataLayout.nullDataView.visibility)
        // A failed request would show a toast, so no toast at all means both calls succeeded.
        assertNull(ShadowToast.getLatestToast())
    }

    /** Serves one category (id 7) whose wallpapers are [wallpapers] (other ids have none) and opens its page. */
    private fun openCategoryPage(wallpapers: String): WallpaperVideoFragment {
        server = localServer(mapOf("/" to { exchange ->
            val data = when {
                // Dispatches by path for the category list and by query for the wallpapers. Every
                // class id other than 7 gets an empty array.
                exchange.requestURI.path == "/getWallpaperClassList" -> """[{"id":7,"name":"风景"}]"""
                exchange.requestURI.query == "classId=7" -> wallpapers
                else -> "[]"
            }
            val body = """{"code":200,"msg":"ok","data":$data}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
        }))
        System.setProperty("wallpaper.api.base", "http://127.0.0.1:${server!!.address.port}/")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WallpaperFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A page with a non-null adapter has set up its list. single() below fails unless exactly
        // one page exists, which holds because only one category is served.
        assertTrue(idleMainUntil { fragment.childFragmentManager.fragments.any { it is WallpaperVideoFragment && it.adapter != null } })
        return fragment.childFragmentManager.fragments.filterIsInstance<WallpaperVideoFragment>().single()
    }

    @Test
    fun pageListsItsCategorysWallpapersAndTapOpensPreview() {
        val page = openCategoryPage("""[{"path":"http://127.0.0.1/w1.png","title":"山"}]""")
        val list = page.getBinding().view3
        // Rows appear after the wallpaper request completes, so the looper is pumped until the one
        // row is shown.
        assertTrue(idleMainUntil { list.childCount == 1 })

        list.getChildAt(0).performClick()

        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ImageViewPreviewActivity::class.java.name, intent.component!!.className)
        val preview = intent.getParcelableArrayListExtra<PreviewImageModel>("list")!!.single()
        assertEquals("http://127.0.0.1/w1.png", preview.imageUrl)
        // The tapped row is the first one, so the preview opens at position 0.
        assertEquals(0, intent.getIntExtra("position", -1))
        assertEquals(View.GONE, page.getBinding().nullDataLayout.nullDataView.visibility)
    }

    @Test
    fun categoryWithoutWallpapersShowsEmptyHint() {
        // Category 7 returns an empty array, so its page must show the empty hint instead of a
        // list.
        val page = openCategoryPage("[]")
        val empty = page.getBinding().nullDataLayout.nullDataView
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("暂无更多内容", empty.findViewById<TextView>(R.id.tv_null_data).text.toString())
    }

    @Test
    fun previewSetsDesktopWallpaper() {
        userStorage()
        // Builds a real 8×8 PNG in memory so the preview has a decodable image to download. PNG is
        // lossless, so the quality argument has no effect.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        server = localServer(mapOf("/w.png" to { exchange ->
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.write(png)
        }))
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:${server!!.address.port}/w.png"
        val intent = Intent(app, ImageViewPreviewActivity::class.java)
            .putExtra("type", 2).putExtra("position", 0).putExtra("isAd", false)
            .putParcelableArrayListExtra("list", arrayListOf(PreviewImageModel(url, 2, "壁纸")))
        val activity = Robolectric.buildActivity(ImageViewPreviewActivity::class.java, intent).setup().get()

        activity.binding.tvSetWallpaper.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)

        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        // The bitmap is set only after the image is downloaded, so the main looper is pumped until
        // the system wallpaper appears.
        assertTrue(idleMainUntil { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null })
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}

/*
 * Serves a one-holiday JSON from a local HttpServer and points the calendar at it through the
 * holiday.api.base system property. CalendarFragment is hosted to check the request path, the copy
 * kept in AppPrefs and the label drawn under the holiday's day. stop() tears down the server and
 * the property after each test so neither reaches the next one. A second test checks that the
 * month grid's seven columns fill the screen width.
 */
package com.jallenia.clear

import android.view.ViewGroup
import android.widget.TextView
import com.ralterix.android.tools.calendar.CalendarFragment
import com.sun.net.httpserver.HttpServer
import com.whxm.memorycleanerking.R
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPrefs

/** The holiday calendar fetches this year's holidays, keeps them under "holiday" and shows them under their days. */
@RunWith(RobolectricTestRunner::class)
class CalendarJobTest {

    /**
     * Stays null in the layout test, which starts no server, hence the ?. in stop().
     */
    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        System.clearProperty("holiday.api.base")
    }

    @Test
    fun fetchesHolidaysKeepsThemAndShowsThemInTheMonth() {
        val today = LocalDate.now()
        // The holiday falls on the 1st of the current month, keyed as MM-dd, so it lands in the
        // month shown by default.
        val json = """{"holiday":{"${today.withDayOfMonth(1).toString("MM-dd")}":{"holiday":true,"name":"测试节"}}}"""
        val paths = mutableListOf<String>()
        server = localServer(mapOf("/" to { exchange ->
            paths.add(exchange.requestURI.path)
            val body = json.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
        }))
        // The base ends in a slash, and the fetch path is appended after it.
        System.setProperty("holiday.api.base", "http://127.0.0.1:${server!!.address.port}/")

        val fragment = hostFragment(CalendarFragment.newInstance())
        // Waits until the exact response body is stored under "holiday".
        assertTrue(idleMainUntil { AppPrefs.get("holiday", "") == json })
        // Exactly one request, for the current year.
        assertEquals(listOf("/holiday/year/${today.year}"), paths)
        assertEquals("${today.year}年${today.monthOfYear}月",
            fragment.requireView().findViewById<TextView>(R.id.tv_title).text.toString())

        // The holiday's name shows under its day as soon as it arrives, and again from the kept copy.
        val dayTexts = { f: CalendarFragment ->
            val days = f.requireView().findViewById<ViewGroup>(R.id.miui10Calendar)
            (0 until days.childCount).mapNotNull { (days.getChildAt(it) as? TextView)?.text?.toString() }
        }
        // Each day cell reads the day number, a newline and the holiday name; a freshly hosted
        // fragment must show the same label.
        assertTrue(dayTexts(fragment).toString(), "1\n测试节" in dayTexts(fragment))
        assertTrue("1\n测试节" in dayTexts(hostFragment(CalendarFragment.newInstance())))
    }

    @Test
    fun monthSpansTheScreenInSevenEvenColumns() {
        val fragment = hostFragment(CalendarFragment.newInstance())
        val month = fragment.requireView().findViewById<ViewGroup>(R.id.miui10Calendar)

        assertEquals(fragment.resources.displayMetrics.widthPixels, month.width)
        val widths = (0 until 7).map { month.getChildAt(it).width }
        assertEquals(month.width, widths.sum())
        // Columns may differ by one pixel because the width seldom divides by seven. For example,
        // 1080 px gives 154 per column with 2 px left over for two columns.
        assertTrue(widths.toString(), widths.max() - widths.min() <= 1)
    }
}

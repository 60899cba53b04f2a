/*
 * Contains two short checks. The glow stick and punch card pages finish when their back buttons
 * are clicked. The web info page loads the URL that the "webutil.url.<type ordinal>" system
 * property supplies, sets its title from the type, and finishes on a view click.
 */
package com.jallenia.clear

import android.content.Intent
import com.jallenia.clear.ui.activity.ClearPunchCardActivity
import com.jallenia.clear.ui.activity.GlowStickActivity
import com.ralterix.android.tools.webutil.WebUtilLibActivity
import com.ralterix.android.tools.webutil.WebViewEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The glow stick and punch card (pages whose back button closes them), and the web info pages. */
@RunWith(RobolectricTestRunner::class)
class StaticToolPagesJobTest {
    /**
     * The application context the intents are built against.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun glowStickAndPunchCardCloseOnBack() {
        userStorage()
        val glow = Robolectric.buildActivity(GlowStickActivity::class.java).setup().get()
        glow.binding.ivBack.performClick()
        assertTrue(glow.isFinishing)

        val card = Robolectric.buildActivity(ClearPunchCardActivity::class.java).setup().get()
        card.binding.ivBack.performClick()
        assertTrue(card.isFinishing)
    }

    @Test
    fun webPageShowsTheAddressSetForItsType() {
        // The property is keyed by the enum's ordinal, which is the same value passed as
        // EXTRA_TYPE below.
        System.setProperty("webutil.url.${WebViewEnum.TEMPERATURE.ordinal}", "http://127.0.0.1:9/temperature")
        try {
            val intent = Intent(app, WebUtilLibActivity::class.java).putExtra(WebUtilLibActivity.EXTRA_TYPE, WebViewEnum.TEMPERATURE.ordinal)
            val activity = Robolectric.buildActivity(WebUtilLibActivity::class.java, intent).setup().get()

            assertEquals("气温", activity.title)
            // The WebView shadow records the requested URL without fetching it, so no server is
            // needed.
            assertEquals("http://127.0.0.1:9/temperature", shadowOf(activity.webView).lastLoadedUrl)
            // Clicking with the web view itself as the target finishes the page.
            WebUtilLibActivity.onViewClick(activity, activity.webView)
            assertTrue(activity.isFinishing)
        } finally {
            // Cleared in finally so the property cannot leak into later tests, even when an
            // assertion fails.
            System.clearProperty("webutil.url.${WebViewEnum.TEMPERATURE.ordinal}")
        }
    }
}

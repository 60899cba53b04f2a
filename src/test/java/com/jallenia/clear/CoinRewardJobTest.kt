/*
 * Runs the reward features against a local HttpServer whose port is written into the
 * rewards.api.base system property, so the answers each test expects come from handlers it
 * controls. The first test drives CarveSpeciesViewModel directly: a code-200 answer reaches both
 * the callback and mCarveUpPointData, while a code-500 answer only raises a toast. The second
 * opens CarvePrizeActivity from the intent its own startActivity builds and waits for two text
 * views to fill from two endpoints. The third needs no server and checks the reward dialog's text
 * and button. stop() clears the server and the property after each test.
 */
package com.jallenia.clear

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.tools.redenvelope.CarvePrizeActivity
import com.ralterix.android.tools.redenvelope.RewardDialogUtils
import com.whxm.memorycleanerking.R
import org.robolectric.Robolectric
import org.junit.Assert.assertFalse
import com.ralterix.android.tools.network.model.CarveUpPointInfo
import com.ralterix.android.tools.redenvelope.CarveSpeciesViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The carve-up points and yesterday's winners come from the reward server and show on the screen (a refusal shows the server's message); the reward dialog. */
@RunWith(RobolectricTestRunner::class)
class CoinRewardJobTest {

    /**
     * Null until a test serves; stop() uses a safe call, so the dialog test, which never starts a
     * server, needs nothing special.
     */
    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        // Cleared so a later test that does not serve cannot reach the port of a server that has
        // stopped.
        System.clearProperty("rewards.api.base")
    }

    /**
     * Answers /getCarveUpPointInfo in arrival order: the first request gets answers[0], the second
     * answers[1]. A request beyond the last answer indexes past the end, so a test must pass
     * exactly one answer per call it expects.
     */
    private fun serve(vararg answers: String) {
        var next = 0
        server = localServer(mapOf("/getCarveUpPointInfo" to { exchange ->
            val body = answers[next++].toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
        }))
        System.setProperty("rewards.api.base", "http://127.0.0.1:${server!!.address.port}/")
    }

    @Test
    fun carveUpPointsAreKeptAndPassedOnAndARefusalToastsTheServersMessage() {
        // The first answer carries an empty data object; the second carries code 500, a message
        // and null data.
        serve("""{"code":200,"msg":"ok","data":{}}""", """{"code":500,"msg":"活动已结束","data":null}""")
        val viewModel = CarveSpeciesViewModel()

        val received = mutableListOf<CarveUpPointInfo>()
        viewModel.getCarveUpPointInfo { received.add(it) }
        assertTrue(idleMainUntil { received.isNotEmpty() })
        // assertSame proves the callback received the very object the LiveData holds.
        assertSame(received.single(), viewModel.mCarveUpPointData.value)

        // This call reads the code-500 answer; the size check below shows its callback never runs.
        viewModel.getCarveUpPointInfo { received.add(it) }
        // DoKit's ToastUtils shows its text in its own view's android.R.id.message.
        val toastText = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        // The toast appears asynchronously, so the test waits for its text before comparing it.
        assertTrue(idleMainUntil { toastText() != null })
        assertEquals("活动已结束", toastText())
        assertEquals(1, received.size)
    }

    @Test
    fun screenShowsTheCarveUpPointsAndYesterdaysWinnersFromTheServer() {
        val answers = mapOf(
            "/getCarveUpPointInfo" to """{"code":200,"msg":"ok","data":{"point":1250}}""",
            "/getYesterdayWining" to """{"code":200,"msg":"ok","data":{"list":[{"nickName":"小明","point":300}]}}""")
        // Each path returns its one fixed answer on every request, unlike serve, which walks a
        // sequence.
        server = localServer(answers.mapValues { (_, answer) -> { exchange: com.sun.net.httpserver.HttpExchange ->
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
        } })
        System.setProperty("rewards.api.base", "http://127.0.0.1:${server!!.address.port}/")
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opening the screen from the intent CarvePrizeActivity.startActivity puts on the caller
        // gives it the same extras a real caller would pass.
        CarvePrizeActivity.startActivity(caller, false, 0)
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(CarvePrizeActivity::class.java, intent).setup().get()

        val points = activity.findViewById<TextView>(R.id.tv_carve_up_point)
        val winners = activity.findViewById<TextView>(R.id.tv_yesterday_wining)
        // Both views start empty; the wait ends only once both endpoints have been answered and
        // shown.
        assertTrue(idleMainUntil { points.text.isNotEmpty() && winners.text.isNotEmpty() })
        assertEquals("1250", points.text.toString())
        // The winner row joins nickName and point with two spaces.
        assertEquals("小明  300", winners.text.toString())
    }

    @Test
    fun rewardDialogCountsTheGoldMissingUpTo3000AndItsButtonRunsTheReward() {
        val activity = Robolectric.buildActivity(CarvePrizeActivity::class.java).setup().get()
        var rewarded = 0
        // The last lambda is the one the button must run; the one before it is left empty.
        val dialog = RewardDialogUtils.showRewardDialog(activity, "50", "1200", "0.12", {}, { rewarded++ })

        // The test name's 3000 minus the 1200 passed gives the 1800 shown as still missing.
        assertEquals("还差1800提现", dialog.findViewById<TextView>(R.id.tv_current_gold_must).text.toString())
        dialog.findViewById<View>(R.id.fl_button).performClick()
        assertEquals(1, rewarded)
        // The same click also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }
}

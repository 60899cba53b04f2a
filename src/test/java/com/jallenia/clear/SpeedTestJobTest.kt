/*
 * Runs the speed screen's test against an in-process HTTP server. Two system properties point the
 * test's base address and ping host at that server, and a click on the start label begins the run.
 * The main looper is then pumped until the server has received the upload POST and the label reads
 * 开始测速 again. Teardown stops the server and clears both properties, so later tests in the same JVM
 * do not inherit them.
 */
package com.jallenia.clear

import com.jallenia.clear.ui.activity.SpeedActivity
import com.whxm.memorycleanerking.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 开始测速 measures latency, download and upload against the speed-test server and shows them. */
@RunWith(RobolectricTestRunner::class)
class SpeedTestJobTest {

    /**
     * Kept in a field so that stop() can shut the server down even when an assertion fails partway
     * through the test.
     */
    private var server: com.sun.net.httpserver.HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        System.clearProperty("speedtest.base")
        System.clearProperty("speedtest.ping.host")
    }

    @Test
    fun measuresLatencyDownloadAndUpload() {
        userStorage()
        var uploadStarted = false
        server = localServer(mapOf(
            "/250Mi-rand.iso" to { exchange ->
                exchange.sendResponseHeaders(200, 4L shl 20)
                // Writes 64 chunks of 64 KiB, which is 4 MiB and equals the declared length 4L shl
                // 20, so the client receives a complete body.
                repeat(64) { exchange.responseBody.write(ByteArray(64 * 1024)) }
            },
            "/" to { exchange ->
                uploadStarted = exchange.requestMethod == "POST"
                // Drains the upload before answering. runCatching stops a client that closes early
                // from making the handler throw.
                runCatching { exchange.requestBody.use { it.copyTo(java.io.OutputStream.nullOutputStream()) } }
                // A length of -1 sends the status with no response body.
                runCatching { exchange.sendResponseHeaders(200, -1) }
            }))
        val port = server!!.address.port
        System.setProperty("speedtest.base", "http://127.0.0.1:$port/")
        System.setProperty("speedtest.ping.host", "127.0.0.1:$port")
        val activity = Robolectric.buildActivity(SpeedActivity::class.java).setup().get()

        activity.binding.tvStart.performClick()
        // The label check alone could also pass before the run starts, so uploadStarted
        // additionally requires that the POST reached the server. The 90 s limit is real time.
        assertTrue(idleMainUntil(90000) { uploadStarted && activity.binding.tvStart.text.toString() == "开始测速" })

        assertTrue(activity.binding.tvNetDelayMain.text.endsWith("ms"))
        assertTrue(activity.binding.tvDownloadSpeedMain.text.endsWith("Mbps"))
        assertTrue(activity.binding.tvUploadSpeedMain.text.endsWith("Mbps"))
        activity.binding.top.root.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}

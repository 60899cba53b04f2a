package app.speedtest

import java.io.InputStream
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import speedlistener.SpeedTestCallback
import speedreport.SpeedProgress

/**
 * Measures download and upload speed over HTTP and reports to its listeners. setTimeout sets the
 * connect / read timeout in ms; task runs one transfer at a time.
 */
class SpeedMonitor {

    val listeners: MutableList<SpeedTestCallback> = CopyOnWriteArrayList()

    /** The timeout set before the running test changed it; -1 when none was set. */
    var configuredTimeout = -1

    val task = SpeedTask(this)

    fun setTimeout(timeout: Int) {
        task.timeout = timeout
    }

    /** Ends the running transfer without a final report. */
    fun stop() {
        task.stop(false)
    }
}

/**
 * One transfer: prepare, then startDownload / startUpload, which block until the end of the data,
 * a stop or an error. A reading goes to the listeners every PROGRESS_MS.
 */
class SpeedTask(private val monitor: SpeedMonitor) {

    var timeout = 10000

    /** Set while the running test owns the timeout. */
    var timeoutLocked = false

    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @Volatile
    private var stopped = false

    @Volatile
    private var reportOnStop = false

    private var startTime = 0L

    private var bytes = 0L

    private var lastReport = 0L

    fun prepare() {
        stopped = false
        reportOnStop = false
        bytes = 0
        startTime = System.nanoTime()
        lastReport = startTime
    }

    @Volatile
    private var downloading = false

    /** The fixed time of a download (or upload) is up: that transfer ends with the speed so far as final. */
    fun timeUp(download: Boolean) {
        if (downloading == download) stop(true)
    }

    /** Ends the transfer; with report, the listeners get the speed so far as the final reading. */
    fun stop(report: Boolean) {
        reportOnStop = report
        stopped = true
    }

    fun startDownload(url: String) = transfer(url, true) { connection ->
        connection.inputStream.use { input -> count(input) }
    }

    fun startUpload(size: Int, url: String) = transfer(url, false) { connection ->
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setFixedLengthStreamingMode(size.toLong())
        val chunk = ByteArray(CHUNK)
        connection.outputStream.use { output ->
            while (bytes < size && !stopped) {
                val n = minOf(CHUNK.toLong(), size - bytes).toInt()
                output.write(chunk, 0, n)
                added(n)
            }
        }
        if (!stopped) connection.inputStream.use { it.readBytes() }
    }

    private fun transfer(url: String, download: Boolean, body: (HttpURLConnection) -> Unit) {
        downloading = download
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            try {
                body(connection)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            if (!stopped) {
                monitor.listeners.forEach { it.onError() }
                return
            }
        }
        if (!stopped || reportOnStop) {
            val speed = SpeedProgress(speed())
            monitor.listeners.forEach { it.onCompletion(speed) }
        }
        stopped = true
    }

    private fun count(input: InputStream) {
        val buffer = ByteArray(CHUNK)
        while (!stopped) {
            val n = input.read(buffer)
            if (n < 0) break
            added(n)
        }
    }

    private fun added(n: Int) {
        bytes += n
        val now = System.nanoTime()
        if (now - lastReport >= PROGRESS_MS * 1_000_000) {
            lastReport = now
            val speed = SpeedProgress(speed())
            monitor.listeners.forEach { it.onProgress(speed) }
        }
    }

    /** bit/s since prepare. */
    private fun speed(): BigDecimal {
        val nanos = maxOf(System.nanoTime() - startTime, 1)
        return BigDecimal(bytes * 8).multiply(BigDecimal(1_000_000_000)).divide(BigDecimal(nanos), 0, java.math.RoundingMode.HALF_UP)
    }

    companion object {
        private const val CHUNK = 64 * 1024
        private const val PROGRESS_MS = 500L
    }
}

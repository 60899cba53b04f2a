package com.ralterix.android.tools.common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

/** Network facts for the tools: the connection type and the latency to a host. */
object WifiUtils {

    /** 0 no connection, 1 Wi-Fi, 2 mobile or other. */
    @Suppress("DEPRECATION")
    fun getNetWorkType(context: Context): Int {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return when {
            info == null || !info.isConnected -> 0
            info.type == ConnectivityManager.TYPE_WIFI -> 1
            else -> 2
        }
    }

    /**
     * Connects to host ("name" or "name:port", port 80 by default) count times off the main thread
     * and gives the average connect time in ms, or -1 when no attempt succeeds, on the main thread.
     */
    fun getDelayedNet(host: String, count: Int, callback: (Any?) -> Unit) {
        val name = host.substringBeforeLast(':')
        val port = host.substringAfterLast(':', "80").toIntOrNull() ?: 80
        thread {
            val times = (1..count).mapNotNull {
                try {
                    val start = System.nanoTime()
                    Socket().use { it.connect(InetSocketAddress(name, port), 3000) }
                    (System.nanoTime() - start) / 1_000_000
                } catch (e: Exception) {
                    null
                }
            }
            val delay = if (times.isEmpty()) -1L else times.sum() / times.size
            Handler(Looper.getMainLooper()).post { callback(delay) }
        }
    }
}

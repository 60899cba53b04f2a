/*
 * Identifies the device ROM by running the getprop shell command and caches the name in romName.
 * It also provides a nullable comparison, US-locale date patterns and launchers for two settings
 * screens. isMiuiRom is the only method that fills romName.
 */
package app.util

import android.provider.Settings
import android.net.Uri
import android.content.Intent
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object RomUtils {

    var romName: String? = null
    var romVersion: String? = null

    /**
     * Identical references, including two nulls, compare equal; otherwise null sorts before any
     * value.
     */
    fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
        return if (a === b) {
            0
        } else if (a == null) {
            -1
        } else if (b == null) {
            1
        } else {
            a.compareTo(b)
        }
    }

    fun getSystemProperty(propName: String): String? {
        val line: String?
        var input: BufferedReader? = null
        try {
            // Runs getprop in a child process and keeps only the first output line; readLine gives
            // null when the command prints nothing.
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
        } catch (ex: IOException) {
            Log.e("Rom", "Unable to read prop $propName", ex)
            // An IOException from exec or from reading yields null, and the finally block closes
            // the reader whenever one was opened.
            return null
        } finally {
            try {
                input?.close()
            } catch (e3: IOException) {
                e3.printStackTrace()
            }
        }
        return line
    }

    /**
     * Builds a fixed US-English pattern from DateFormat style constants, e.g. MEDIUM with SHORT
     * gives "MMM d, yyyy h:mm a". FULL and LONG share one time pattern, and any other style throws
     * IllegalArgumentException.
     */
    fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        val dateFormatStr: String = when(dateStyle) {
            DateFormat.FULL -> "EEEE, MMMM d, yyyy"
            DateFormat.LONG -> "MMMM d, yyyy"
            DateFormat.MEDIUM -> "MMM d, yyyy"
            DateFormat.SHORT -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        val timeFormatStr: String = when(timeStyle) {
            DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
            DateFormat.MEDIUM -> "h:mm:ss a"
            DateFormat.SHORT -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        return SimpleDateFormat("$dateFormatStr $timeFormatStr", Locale.US)
    }

    /**
     * The first call checks the five properties below in order and stores the name for the first
     * non-empty one; later calls only compare the cached name.
     */
    fun isMiuiRom() =
        if (romName != null) romName == "MIUI"
        else {
            if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
                romName = "MIUI"
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
                romName = "EMUI"
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
                romName = "OPPO"
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
                romName = "VIVO"
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"))) {
                romName = "SMARTISAN"
            } else {
                // Fallback: FLYME if the upper-cased build display string contains it, otherwise
                // the upper-cased manufacturer. A null Build.DISPLAY leaves romName null, so the
                // next call probes again.
                val build = Build.DISPLAY
                build?.uppercase(Locale.getDefault())?.let {
                    romName = if (it.contains("FLYME")) "FLYME"
                    else Build.MANUFACTURER.uppercase(Locale.getDefault())
                }
            }
            romName == "MIUI"
        }

    /** Opens the notification-listener settings unless this app is already an enabled listener. */
    fun checkNotificationListener(activity: Activity) {
        if (!androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.packageName)) {
            NotificationAccessHelper.openSettings(activity)
        }
    }

    /** Opens the "install unknown apps" settings page of this app. */
    fun openInstallPermission(activity: Activity) {
        // Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES exists from API 26 onward.
        activity.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName)))
    }
}

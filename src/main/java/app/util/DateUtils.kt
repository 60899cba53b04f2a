/*
 * Formats an epoch-millisecond Long as a local yyyy-MM-dd HH:mm:ss timestamp string.
 */
package app.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

val dayOfYear: Int = 0

@SuppressLint("SimpleDateFormat")
private val targetFormat = SimpleDateFormat("MM/dd")

fun Long.formatDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this)

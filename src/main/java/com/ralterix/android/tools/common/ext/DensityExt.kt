/*
 * Converts a dp count to pixels using the system display density.
 */
package com.ralterix.android.tools.common.ext

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

val Int.dp: Int
    /**
     * The JVM name keeps this getter apart from getDp().
     */
    @JvmName("dpValue") get() = getDp()

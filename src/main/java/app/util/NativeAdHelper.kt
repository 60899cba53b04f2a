package app.util

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/** dp/px conversion; without a context the system density is used. */
object NativeAdHelper {

    fun dpToPx(dp: Int, context: Context?): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density).roundToInt()

    fun dp2px(dp: Int, context: Context?): Int = dpToPx(dp, context)

    fun roundFloat(value: Float): Int = value.roundToInt()
}

fun dpToPx(dp: Int, context: Context?): Int = NativeAdHelper.dpToPx(dp, context)

fun dp2px(dp: Int, context: Context?): Int = NativeAdHelper.dpToPx(dp, context)

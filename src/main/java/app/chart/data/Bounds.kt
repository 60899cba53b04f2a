/*
 * Holds four edge values, each zero when omitted.
 */
package app.chart.data

data class Bounds(
    val top: Float = 0F,
    val end: Float = 0F,
    val bottom: Float = 0F,
    val start: Float = 0F
)

/*
 * Holds one x and y pair as a value type.
 */
package app.chart.data

data class DataPoint(
    val x: Float,
    val y: Float
)

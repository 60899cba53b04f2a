/*
 * Runnable that, depending on type, either rebuilds a ChartTouchView's sampled line points or
 * forwards a tick to an AnimationCallback. generatePathMeasurePoints turns the series points into
 * screen coordinates and measures the resulting Path. It stores evenly spaced positions in
 * measurePoints for touch lookup and parks the overlay on the middle sample.
 */
package chart.touch

import android.graphics.Path
import android.util.Log
import chart.animation.AnimationCallback
import chart.path.PathPoint
import chart.touch.ChartTouchView.Companion.toChartX
import com.google.gson.internal.i_2
import kotlin.math.rint

private const val DRAW_PATH: Int = 0

class ChartDrawTask (
    private val type: Int,
    private val viewOrCallback: Any
) : Runnable {

    override fun run() {
        // Type 0 expects a ChartTouchView and every other value expects an AnimationCallback; a
        // mismatched object throws ClassCastException.
        when (type) {
            DRAW_PATH -> (viewOrCallback as ChartTouchView).generatePathMeasurePoints()
            else -> (viewOrCallback as AnimationCallback).onAnimationUpdate()
        }
    }

    fun ChartTouchView.generatePathMeasurePoints() {
        // build the chart line path, smoothed or straight
        val path = if (smooth) {
            i_2.a(series.points.map {
                PathPoint(contentBounds.start + it.x / getXScale(), toChartX(it.y))
            })
        } else {
            // In the straight variant the first point starts the contour and each later point adds
            // a line segment.
            Path().also { generatePath ->
                series.points.forEachIndexed { index, point ->
                    if (index == 0) generatePath.moveTo(
                        contentBounds.start + point.x / getXScale(),
                        toChartX(point.y)
                    )

                    else generatePath.lineTo(
                        contentBounds.start + point.x / getXScale(),
                        toChartX(point.y)
                    )
                }
            }
        }

        //measure the path and store points
        with(pathMeasure) {
            setPath(path, false)

            val p = measurePoints
            p.clear()

            val end = contentBounds.end - 0f
            // One sample per pixel of content width: an end of 300 stores 301 points, with i = 150
            // at half the path length.
            for (i in 0..end.toInt()) {
                p += FloatArray(2).also {
                    getPosTan(length * (i / end), it, null)
                }
            }
            try {
                //move overlay to the middle point
                val middle = measurePoints.get(rint((measurePoints.size / 2).toFloat()).toInt())
                overlay.x =
                    middle[0] - style.pointSize / 2
                pointView.y =
                    middle[1] - style.pointSize / 2
            } catch (e: Exception) {
                Log.e("Overlay", e.message.toString())
            }
        }
        invalidate()
    }
}

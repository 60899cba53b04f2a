/*
 * Chart view that maps a series, and optionally a comparison series, into its padded content area
 * and shows a touch overlay whose point follows the line. ChartDrawTask fills measurePoints from
 * the path. onTouchEvent finds the sample whose rounded x matches the finger, moves the overlay
 * there, and hides it again when the gesture ends. getXScale, getValueRange and toChartX all read
 * contentBounds, so the mapping fits the view only after onSizeChanged has set it.
 */
package chart.touch

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.chart.data.Bounds
import app.chart.data.DataPoint
import app.chart.data.Dataset
import app.util.NativeAdHelper
import com.whxm.memorycleanerking.R
import com.meltetia.livechart.R as LiveChartR
import kotlin.math.max
import kotlin.math.min

class ChartTouchView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var smooth = false
    var series: Dataset =
        Dataset(listOf(DataPoint(0f, 0f)))
    /**
     * Holds the rounded x of the last handled touch, not a list index; it lets onTouchEvent skip
     * events that land on the same rounded x.
     */
    var lastIndex: Int = 0
    val compareSeries: Dataset =
        Dataset(listOf(DataPoint(0f, 0f)))

    val pathMeasure = PathMeasure()
    val measurePoints: ArrayList<FloatArray> = ArrayList()

    /**
     * Data units per horizontal pixel: series x from 0 to 100 over an end of 400 gives 0.25, so x
     * = 100 maps to start + 400; when comparing, the span covers both series.
     */
    fun getXScale(): Float = if(compareSeries.hasPositiveX()) {
        (max(series.points.last().x, compareSeries.points.last().x) -
                min(series.points.first().x, compareSeries.points.first().x)
                ) /  (contentBounds.end - 0f)
    } else { series.points.last().x /  (contentBounds.end - 0f)}

    /**
     * Data units per vertical pixel: the gap between secondLowestY and yOfFirstNonNegativeX,
     * divided by the content bottom.
     */
    fun getValueRange(): Float = if(compareSeries.hasPositiveX()) {
        (max(series.secondLowestY(), compareSeries.secondLowestY()) -
                min(series.yOfFirstNonNegativeX(), compareSeries.yOfFirstNonNegativeX())) / contentBounds.bottom
    }
    else { (series.secondLowestY() - series.yOfFirstNonNegativeX()) / contentBounds.bottom }

    /**
     * Placeholder built from padding alone; onSizeChanged replaces it once the view has a size.
     */
    var contentBounds = Bounds(paddingTop.toFloat(), paddingEnd.toFloat(), paddingBottom.toFloat(), paddingLeft.toFloat())

    val overlay: View = LayoutInflater.from(getContext())
        .inflate(R.layout.livechart_touch_overlay, this, false)

    val pointView: View

    var style = TouchOverlayStyle()

    init {
        // Lets the overlay point draw past the view's edges.
        clipChildren = false
        val overlayLine = overlay.findViewById<View>(R.id.touch_overlay_line)
        pointView = overlay.findViewById(R.id.touch_overlay_point)
        // Hidden until the first touch.
        overlay.alpha = 0f

        context.theme?.obtainStyledAttributes(attrs, LiveChartR.styleable.a, 0, 0)
            ?.let {
                try {
                    style.lineColor = it.getColor(11, style.lineColor)
                    style.pointColor = it.getColor(9, style.pointColor)
                    style.pointSize = it.getDimension(10, style.pointSize)
                } finally {
                    // The TypedArray is recycled even if a read throws.
                    it.recycle()
                }
            }

        // apply the overlay style to the point and line views
        pointView.layoutParams = pointView.layoutParams.apply {
            height = style.pointSize.toInt()
            width = style.pointSize.toInt()
        }
        overlayLine.setBackgroundColor(style.lineColor)
        pointView.backgroundTintList = ColorStateList.valueOf(style.pointColor)

        addView(overlay)
    }

    companion object {
        /**
         * A y equal to the base (yOfFirstNonNegativeX, or the lower of the two series when
         * comparing) lands on contentBounds.bottom; larger values move up, since screen y grows
         * downward.
         */
        fun ChartTouchView.toChartX(y: Float) = if(compareSeries.hasPositiveX())
            contentBounds.bottom - (y - min(series.yOfFirstNonNegativeX(), compareSeries.yOfFirstNonNegativeX())) / getValueRange()
        else  contentBounds.bottom - (y - series.yOfFirstNonNegativeX()) / getValueRange()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With w = 1080 and 20 px padding on every side, the second and third values become 1040
        // and h - 40.
        contentBounds = Bounds(paddingTop.toFloat(),
            w - (paddingRight + paddingLeft).toFloat(),
            h - (paddingBottom + paddingTop).toFloat(),
            paddingLeft.toFloat()
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = NativeAdHelper.roundFloat(event.x)
                if (x == lastIndex) return true // no change, keep positions constant
                // The first sample whose rounded x equals the touch wins; if none matches, the
                // overlay stays where it was, but lastIndex still moves.
                val pointToMove = measurePoints.find { NativeAdHelper.roundFloat(it[0]) == x }
                lastIndex = x
                if (pointToMove != null) with(overlay) {
                    alpha = 1f
                    this.x = pointToMove[0] - style.pointSize / 2
                    pointView.y = pointToMove[1] - style.pointSize / 2
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val x = NativeAdHelper.roundFloat(event.x)
                if (x == lastIndex) return true // no change, keep positions constant
                val pointToMove = measurePoints.find { NativeAdHelper.roundFloat(it[0]) == x }
                lastIndex = x
                if (pointToMove != null) with(overlay) {
                    alpha = 1f
                    this.x = pointToMove[0] - style.pointSize / 2
                    pointView.y = pointToMove[1] - style.pointSize / 2
                }
                return true
            }

            // Ending the gesture only hides the overlay; lastIndex keeps its value.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> overlay.alpha = 0f
        }
        // Returning true claims the whole gesture, so the later MOVE and UP events come here.
        return true
    }
}

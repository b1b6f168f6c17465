/*
 * Plots a series of signed float values as a line chart centred on a horizontal zero line,
 * labelled in the chart's own value format with a trailing D. setSeries stores the list and
 * requests a redraw, and onDraw reads that stored list each pass. Values are scaled by the largest
 * magnitude in the series, so the extreme value touches the top or bottom of the plot. An empty
 * series shows a hint text, and a single value is drawn as a flat line.
 */
package com.bradenix.cleareyeguard.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bradenix.cleareyeguard.R
import kotlin.math.abs
import kotlin.math.max

class RefractTrendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The right margin is one plotPad, the bottom margin two, and the top margin three, which
     * leaves room above the plot for the value label.
     */
    private val plotPad = resources.getDimension(R.dimen.chart_plot_padding)
    /**
     * The left inset of the plot, which leaves room for the right-aligned "0" tick drawn just to
     * its left.
     */
    private val labelCol = resources.getDimension(R.dimen.chart_label_inset)
    private val zeroPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_500)
        strokeWidth = 2f
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.emerald_600)
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_100)
        alpha = 160
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.cyan_600)
    }
    private val dotRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = ContextCompat.getColor(context, R.color.cyan_600)
    }
    private val captionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textSize = chartCaptionTextSizePx(context)
        textAlign = Paint.Align.CENTER
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_950)
        textSize = chartCaptionTextSizePx(context) * 1.05f
        textAlign = Paint.Align.CENTER
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textSize = chartCaptionTextSizePx(context)
        textAlign = Paint.Align.RIGHT
    }

    /**
     * Holds the list reference passed to setSeries; it starts empty, so the hint text shows until
     * data arrives.
     */
    private var series: List<Float> = emptyList()

    fun setSeries(values: List<Float>) {
        series = values
        invalidate()
    }

    fun isEmpty(): Boolean = series.isEmpty()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return

        val left = labelCol
        val top = plotPad * 3f
        val plotW = width - left - plotPad
        val plotH = height - top - plotPad * 2f
        val centerY = top + plotH / 2f

        // The zero line is drawn before the empty check, so the baseline and its tick appear even
        // when there is no data.
        canvas.drawLine(left, centerY, width - plotPad, centerY, zeroPaint)
        canvas.drawText("0", left - 6f, centerY + 4f, tickPaint)

        if (series.isEmpty()) {
            canvas.drawText(
                context.getString(R.string.chart_empty_hint),
                width / 2f,
                height / 2f,
                captionPaint
            )
            return
        }

        // Taking the larger of the maximum and the absolute minimum keeps the scale symmetric
        // about zero. For example, [-1.25, 0.5] gives 1.25, and -1.25 lands at the bottom edge,
        // centerY + plotH / 2. The floor of 0.5 keeps small or all-zero series from being
        // stretched to full height and avoids dividing by zero.
        val maxAbs = max(series.maxOrNull() ?: 0f, abs(series.minOrNull() ?: 0f)).coerceAtLeast(0.5f)

        // With one value the x spacing below would divide by zero, so the value is drawn as a flat
        // line across the plot with a ringed dot at the right end.
        if (series.size == 1) {
            val y = centerY - (series[0] / maxAbs) * (plotH / 2f)
            val x = left + plotW
            canvas.drawLine(left, y, x, y, linePaint)
            canvas.drawCircle(x, y, 8f, dotPaint)
            canvas.drawCircle(x, y, 11f, dotRingPaint)
            canvas.drawText(formatDiopter(series[0]), x, y - 14f, valuePaint)
            return
        }

        val linePath = Path()
        val fillPath = Path()
        series.forEachIndexed { index, value ->
            val x = left + plotW * index / (series.size - 1).toFloat()
            val y = centerY - (value / maxAbs) * (plotH / 2f)
            if (index == 0) {
                linePath.moveTo(x, y)
                // The fill outline starts on the zero line and then rises to the first point, so
                // the shaded area lies between the curve and zero.
                fillPath.moveTo(x, centerY)
                fillPath.lineTo(x, y)
            } else {
                linePath.lineTo(x, y)
                fillPath.lineTo(x, y)
            }
        }
        val lastX = left + plotW
        // This drops back to the zero line under the last point and closes the shape. lastX equals
        // the last point's x.
        fillPath.lineTo(lastX, centerY)
        fillPath.close()
        canvas.drawPath(fillPath, fillPaint)
        canvas.drawPath(linePath, linePaint)

        val lastY = centerY - (series.last() / maxAbs) * (plotH / 2f)
        canvas.drawCircle(lastX, lastY, 7f, dotPaint)
        canvas.drawText(formatDiopter(series.last()), lastX, lastY - 12f, valuePaint)
    }

    /**
     * The sign is chosen from the raw value and the magnitude is formatted to two decimals, so
     * -0.5 gives "-0.50D". A value such as 0.001 is not exactly zero and prints "+0.00D".
     * String.format uses the default locale, so the decimal separator can vary.
     */
    private fun formatDiopter(value: Float): String {
        val abs = kotlin.math.abs(value)
        val sign = when {
            value > 0f -> "+"
            value < 0f -> "-"
            else -> ""
        }
        if (abs == 0f) return "0.00D"
        return "$sign${String.format("%.2f", abs)}D"
    }
}

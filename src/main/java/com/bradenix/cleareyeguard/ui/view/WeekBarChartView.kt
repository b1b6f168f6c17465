/*
 * Draws seven values as a smoothed line with a filled area beneath it, over three horizontal grid
 * lines, with a text label under each point. The setters bring values to exactly seven entries,
 * and setWeekSeries does the same for labels. They then request a redraw, and onDraw scales every
 * point against the largest value. The labels start from a string-array resource and fall back to
 * it when too few are given.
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
import kotlin.math.max

class WeekBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.divider)
        strokeWidth = 2f
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_600)
        strokeWidth = 8f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_100)
        style = Paint.Style.FILL
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_500)
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textSize = chartAxisTextSizePx(context)
        textAlign = Paint.Align.CENTER
    }

    /**
     * Both setters route through normalizeValues, so this list always holds seven entries.
     */
    private var values: List<Int> = List(7) { 0 }
    private var dayLabels: List<String> = context.resources.getStringArray(R.array.week_day_labels).toList()

    fun setValues(newValues: List<Int>) {
        values = normalizeValues(newValues)
        invalidate()
    }

    fun setWeekSeries(newValues: List<Int>, labels: List<String>) {
        values = normalizeValues(newValues)
        dayLabels = normalizeLabels(labels)
        invalidate()
    }

    /**
     * This keeps the last seven values and pads the front with zeros. For example, [4, 2] becomes
     * [0, 0, 0, 0, 0, 4, 2].
     */
    private fun normalizeValues(raw: List<Int>): List<Int> {
        val trimmed = raw.takeLast(7)
        if (trimmed.size >= 7) return trimmed
        return List(7 - trimmed.size) { 0 } + trimmed
    }

    /**
     * Missing leading labels are taken from the start of the resource array. For example, five
     * given labels get resource entries 0 and 1 in front, or "" where the array is shorter.
     */
    private fun normalizeLabels(raw: List<String>): List<String> {
        val trimmed = raw.takeLast(7)
        if (trimmed.size >= 7) return trimmed
        val fallback = context.resources.getStringArray(R.array.week_day_labels).toList()
        return List(7 - trimmed.size) { index ->
            fallback.getOrNull(index) ?: ""
        } + trimmed
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return

        // The bottom 40 px are kept free for the day labels, whose baseline is at height - 10.
        val chartHeight = height - 40f
        val chartWidth = width.toFloat()

        // This draws grid lines at the top, middle and bottom of the chart area.
        for (i in 0..2) {
            val y = chartHeight * i / 2f
            canvas.drawLine(0f, y, chartWidth, y, gridPaint)
        }

        // The floor of 1 avoids dividing by zero, so an all-zero week sits on the bottom grid
        // line.
        val maxVal = max(values.maxOrNull() ?: 0, 1)
        val stepX = chartWidth / 7f
        // Each point is centred in its seventh of the width. For example, width 700 gives x = 50,
        // 150, …, 650. A value of 3 against a maximum of 6 with chartHeight 200 gives y = 100.
        val points = values.mapIndexed { index, value ->
            val x = stepX * index + stepX / 2f
            val y = chartHeight - (value * chartHeight / maxVal)
            x to y
        }

        if (points.isNotEmpty()) {
            val linePath = Path()
            val fillPath = Path()
            points.forEachIndexed { index, (x, y) ->
                if (index == 0) {
                    linePath.moveTo(x, y)
                    fillPath.moveTo(x, chartHeight)
                    fillPath.lineTo(x, y)
                } else {
                    val prev = points[index - 1]
                    // Both control points sit at the horizontal midpoint, one at the previous y
                    // and one at the current y. This gives each point a flat tangent, so the curve
                    // does not overshoot between points.
                    val midX = (prev.first + x) / 2f
                    linePath.cubicTo(midX, prev.second, midX, y, x, y)
                    fillPath.cubicTo(midX, prev.second, midX, y, x, y)
                }
            }
            // The fill drops from the last point to the chart bottom and closes back to its
            // bottom-left start, so the filled area lies under the curve.
            fillPath.lineTo(points.last().first, chartHeight)
            fillPath.close()

            canvas.drawPath(fillPath, fillPaint)
            canvas.drawPath(linePath, linePaint)
            points.forEach { (x, y) -> canvas.drawCircle(x, y, 10f, dotPaint) }
        }

        values.forEachIndexed { index, _ ->
            val x = stepX * index + stepX / 2f
            // getOrElse draws an empty label if dayLabels is shorter than values.
            val label = dayLabels.getOrElse(index) { "" }
            canvas.drawText(label, x, height - 10f, labelPaint)
        }
    }
}

/*
 * Draws acuity values as a polyline with dots over seven fixed, labelled grid lines. setValues
 * stores the list and triggers a redraw. onDraw always draws the grid first. It then draws a hint
 * when there are fewer than two points, or else the path with the dots on top. Points are spaced
 * evenly by list index, not by time.
 */
package com.bradenix.cleareyeguard.ui.vision

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.ui.view.chartAxisTextSizePx

class VisionLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_600)
        style = Paint.Style.STROKE
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_600)
        style = Paint.Style.FILL
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.divider)
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textSize = chartAxisTextSizePx(context)
        textAlign = Paint.Align.CENTER
    }

    private var values: List<Float> = emptyList()

    /**
     * Each label sits on one grid line, and the lines are evenly spaced from the bottom of the
     * chart area to its top.
     */
    private val labels = listOf("4.0", "4.2", "4.4", "4.6", "4.8", "5.0", "5.2")

    fun setValues(newValues: List<Float>) {
        values = newValues
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width
        val h = height
        if (w == 0 || h == 0) return

        val padX = 60f
        val padY = 24f
        // The margins are 60 on the left for the labels, 24 on the right, 24 at the top and 48 at
        // the bottom. For a 360x300 view, chartW is 276 and chartH is 228.
        val chartW = w - padX - padY
        val chartH = h - 48f - padY

        // The first label, 4.0, sits on the bottom line, where the values below map 4.0.
        labels.forEachIndexed { index, label ->
            val y = (labels.size - 1 - index) * chartH / (labels.size - 1) + padY
            canvas.drawLine(padX, y, padX + chartW, y, gridPaint)
            canvas.drawText(label, padX - 16f, y + 9f, axisPaint)
        }

        // stepX divides by size minus one, so a single point would divide by zero.
        if (values.size < 2) {
            canvas.drawText(context.getString(R.string.vision_chart_need_more), padX + chartW / 2f, padY + chartH / 2f, axisPaint)
            return
        }

        // With chartW 276 and four values, the points sit 92 apart.
        val stepX = chartW / (values.size - 1)
        val path = Path()
        // Acuity values 4.0..5.2 are mapped top-down onto the chart height
        values.forEachIndexed { index, value ->
            val x = padX + index * stepX
            // Values outside the range are clamped to the chart edges. For example, 4.6 gives
            // about 0.5, so y is padY plus half of chartH.
            val y = padY + (1f - ((value - 4f) / (5.2f - 4f)).coerceIn(0f, 1f)) * chartH
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)

        values.forEachIndexed { index, value ->
            val x = padX + index * stepX
            // This must use the same y formula as the path so the dots land on the line. The dots
            // are drawn after the path so they cover its joints.
            val y = padY + (1f - ((value - 4f) / (5.2f - 4f)).coerceIn(0f, 1f)) * chartH
            canvas.drawCircle(x, y, 10f, dotPaint)
        }
    }
}

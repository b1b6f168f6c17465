/*
 * Draws two horizontal rails on a fixed 0 to 5 scale: the upper bar shows a baseline value, the
 * lower one an actual value, and a shaded band marks baseline ± tolerance across both rails.
 * setReading stores the numbers and requests a redraw. onDraw derives every position from the
 * current size, so those three values are the only mutable state.
 */
package com.bradenix.cleareyeguard.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.bradenix.cleareyeguard.R

/**
 * 双道对比图：上道为基准值，下道为实际值，数值范围 0–5；
 * 以 baseValue ± tolerance 画出容差条形区，并用连线标出基准与实际的偏差。
 */
class BaselineDeskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val plotPadH = resources.getDimension(R.dimen.chart_plot_padding)

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.teal_600)
        strokeWidth = 10f
        strokeCap = Paint.Cap.ROUND
    }
    private val actualPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_600)
        strokeWidth = 10f
        strokeCap = Paint.Cap.ROUND
    }
    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_100)
        alpha = 140
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        color = ContextCompat.getColor(context, R.color.divider)
    }
    private val deviationPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = ContextCompat.getColor(context, R.color.cyan_600)
    }
    private val captionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textSize = chartCaptionTextSizePx(context)
    }

    private var baseValue: Float = 0f
    private var actualValue: Float = 0f
    private var tolerance: Float = 0.1f

    fun setReading(base: Float, actual: Float, band: Float) {
        baseValue = base
        actualValue = actual
        // The 0.01 floor keeps the band from collapsing or inverting when zero or a negative band
        // is passed.
        tolerance = band.coerceAtLeast(0.01f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        // 左侧预留标签宽度
        val labelWidth = captionPaint.measureText(context.getString(R.string.view_desk_actual))
        val plotLeft = plotPadH + labelWidth + plotPadH
        val plotRight = width - plotPadH
        // The floor of 1 keeps the scale positive even when the view is too narrow for the
        // captions.
        val plotW = (plotRight - plotLeft).coerceAtLeast(1f)

        // 基准道在上（36%），实际道在下（64%）
        val baseY = height * 0.36f
        val actualY = height * 0.64f
        val fromVal = 0f
        val toVal = 5f

        fun xOf(value: Float): Float {
            val t = (value - fromVal) / (toVal - fromVal)
            // Linear and clamped: with plotLeft 100 and plotW 400, a value of 2.5 maps to 300, and
            // anything above 5 pins to 500.
            return plotLeft + plotW * t.coerceIn(0f, 1f)
        }

        fun drawRailCaption(text: String, y: Float) {
            val metrics = captionPaint.fontMetrics
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs are centred on the rail y.
            val baseline = y - (metrics.ascent + metrics.descent) / 2f
            canvas.drawText(text, plotPadH, baseline, captionPaint)
        }

        // 导轨参考线
        canvas.drawLine(plotLeft, baseY, plotRight, baseY, guidePaint)
        canvas.drawLine(plotLeft, actualY, plotRight, actualY, guidePaint)

        // 容差条形区（baseValue ± tolerance）
        val bandLeft = (baseValue - tolerance).coerceIn(fromVal, toVal)
        val bandRight = (baseValue + tolerance).coerceIn(fromVal, toVal)
        // The rectangle reaches 12 px above the upper rail and below the lower one, so it frames
        // both bars. It is drawn before them so they stay on top.
        canvas.drawRect(xOf(bandLeft), baseY - 12f, xOf(bandRight), actualY + 12f, bandPaint)

        // 数值条 + 末端短竖线
        val bx = xOf(baseValue)
        val ax = xOf(actualValue)
        canvas.drawLine(plotLeft, baseY, bx, baseY, basePaint)
        canvas.drawLine(bx, baseY, bx, baseY + 10f, basePaint)
        canvas.drawLine(plotLeft, actualY, ax, actualY, actualPaint)
        canvas.drawLine(ax, actualY, ax, actualY + 10f, actualPaint)

        // 基准与实际之间的偏差连线
        canvas.drawLine(bx, baseY, ax, actualY, deviationPaint)
        canvas.drawCircle(ax, actualY, 6f, actualPaint)

        // 每道左侧的标签
        drawRailCaption(context.getString(R.string.view_desk_baseline), baseY)
        drawRailCaption(context.getString(R.string.view_desk_actual), actualY)
    }
}

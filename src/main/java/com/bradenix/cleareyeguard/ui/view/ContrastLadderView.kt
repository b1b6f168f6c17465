/*
 * Draws the contrast ladder: eight rungs, one per contrast level, filled where a stored result
 * reached that level, with the newest reachable level marked. setLevels stores what
 * buildContrastLadderData gives and redraws; an empty ladder shows the chart's empty hint.
 */
package com.bradenix.cleareyeguard.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.contrastLadderHasNoData

/** 对比敏感度阶梯：8 级，已达到的级别实心，最近一次可达级别加框。 */
class ContrastLadderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val plotPad = resources.getDimension(R.dimen.chart_plot_padding)
    private val rungPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_100)
    }
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_600)
    }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = ContextCompat.getColor(context, R.color.cyan_600)
    }
    private val captionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textSize = chartCaptionTextSizePx(context)
        textAlign = Paint.Align.CENTER
    }

    private var levels: List<Int> = emptyList()
    private var reachable = 0

    fun setLevels(levels: List<Int>, reachable: Int) {
        this.levels = levels
        this.reachable = reachable
        invalidate()
    }

    fun isEmpty(): Boolean = contrastLadderHasNoData(levels, reachable)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        if (isEmpty()) {
            canvas.drawText(context.getString(R.string.chart_empty_hint), width / 2f, height / 2f, captionPaint)
            return
        }
        // Rung i (level i + 1) rises from left to right: a lower contrast is a taller step.
        val count = levels.size
        val slot = (width - plotPad * 2f) / count
        val baseY = height - plotPad * 2f
        val topY = plotPad * 2f
        levels.forEachIndexed { index, reached ->
            val left = plotPad + slot * index + slot * 0.15f
            val right = left + slot * 0.7f
            val top = baseY - (baseY - topY) * (index + 1) / count
            canvas.drawRect(left, top, right, baseY, if (reached == 1) reachedPaint else rungPaint)
            if (index + 1 == reachable) canvas.drawRect(left, top, right, baseY, markPaint)
            canvas.drawText("L${index + 1}", (left + right) / 2f, baseY + plotPad, captionPaint)
        }
        canvas.drawText(
            context.getString(R.string.view_contrast_reachable, reachable),
            width / 2f,
            topY - plotPad / 2f,
            captionPaint
        )
    }
}

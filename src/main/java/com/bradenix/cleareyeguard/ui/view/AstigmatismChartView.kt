/*
 * Draws eight evenly spaced filled arc segments on one circle, each with a darker, narrower
 * segment laid over its middle, then a stroked rim. All geometry is recomputed from the view size
 * on every draw.
 */
package com.bradenix.cleareyeguard.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.bradenix.cleareyeguard.R

import kotlin.math.min

/**
 * 散光盘定制绘制：8 个 45° 扇区，每个扇区先画一段宽的外层弧，再在其中部叠画一段窄的内层弧，
 * 最后以描边圆勾出外缘。
 */
class AstigmatismChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_200)
        style = Paint.Style.FILL
    }

    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_600)
        style = Paint.Style.FILL
    }

    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.emerald_950)
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val maxRadius = min(width, height) / 2f
        val outerRect = RectF(
            cx - maxRadius, cy - maxRadius,
            cx + maxRadius, cy + maxRadius
        )

        // 8 个扇区各 45°，从 -90°（正上方）开始顺时针排列。
        // 外层弧：扇区内偏移 3°，跨 39°
        for (q in 0 until 8) {
            val baseAngle = -90f + q * 45f
            // With useCenter false and a fill paint this fills the area between arc and chord. For
            // q = 2 the base is 0°, so the segment spans 3° to 42°, leaving 6° before the next one
            // starts.
            canvas.drawArc(outerRect, baseAngle + 3f,
                39f, false, outerPaint)
        }
        // 内层弧：扇区内偏移 14°，跨 16°
        for (q in 0 until 8) {
            val baseAngle = -90f + q * 45f
            // Drawn after the whole outer loop so it lands on top. For q = 2 it spans 14° to 30°,
            // close to the outer segment's 22.5° centre.
            canvas.drawArc(outerRect, baseAngle + 14f,
                16f, false, innerPaint)
        }

        // 外缘参考圆（仅描边）
        canvas.drawCircle(cx, cy, maxRadius, rimPaint)
    }
}

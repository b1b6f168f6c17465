/*
 * Renders a dotted colour plate: the plate's answer is drawn once into an offscreen alpha mask,
 * then dots scattered in a circle take a figure colour where the mask is opaque and a background
 * colour elsewhere. setPlate drops the mask when the plate id changes. ensureMask rebuilds it
 * lazily in onDraw, including after size changes, and detaching recycles it.
 */
package com.bradenix.cleareyeguard.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.bradenix.cleareyeguard.data.ColorPlate

import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * 色盲图就是一张数字。我们把答案离屏渲染成 Alpha8 蒙版位图，
 * 然后在 clipPath 里随机撒点，每个小点按蒙版点取样：
 * 落在字形内用字图色的某一种，字形外用底图色的某一种。
 */
class ColorPlateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var plate: ColorPlate? = null
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val clipPath = Path()

    private var digitMask: Bitmap? = null
    private var maskPlateId = -1
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
    }

    fun setPlate(newPlate: ColorPlate) {
        plate = newPlate
        // 切到另一块板子时刷新字形轮廓蒙版，同一块板子复用缓存
        if (maskPlateId != newPlate.id) { releaseMask(); maskPlateId = newPlate.id }
        invalidate()
    }

    private fun releaseMask() {
        digitMask?.recycle()
        digitMask = null
        maskPlateId = -1
    }

    override fun onDraw(canvas: Canvas) {
        val plate = plate ?: return
        if (width <= 0 || height <= 0) return

        val figure = plate.figureColorRes.map { ContextCompat.getColor(context, it) }
        val back = plate.backgroundColorRes.map { ContextCompat.getColor(context, it) }
        if (figure.isEmpty() || back.isEmpty()) return

        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy) - paddingPx()

        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        // The save follows every early return, so each save is matched by the restore at the end.
        canvas.save()
        canvas.clipPath(clipPath)

        val mask = ensureMask(plate, width, height)
        // A fresh generator from the same seed on each draw repeats the same positions, sizes and
        // colours.
        val rng = Random(plate.seed)
        val target = 520
        val minGapPx = resources.displayMetrics.density * 5f
        val points = ArrayList<Triple<Float, Float, Float>>()
        var attempts = 0
        // 在圆内均匀撒点，与已有点过近的候选点丢弃
        while (points.size < target && attempts < target * 8) {
            attempts++
            val angle = rng.nextFloat() * (Math.PI.toFloat() * 2f)
            // The square root spreads dots evenly by area instead of bunching them at the centre.
            // The 0.96 factor keeps centres slightly inside the clip.
            val dist = sqrt(rng.nextFloat()) * radius * 0.96f
            val x = cx + cos(angle) * dist
            val y = cy + sin(angle) * dist
            // The 5 dp gap is measured between centres while radii run from 4 to 9 dp, so
            // neighbouring dots can overlap.
            val tooClose = points.any { (px, py, _) ->
                hypot((px - x).toDouble(), (py - y).toDouble()).toFloat() < minGapPx
            }
            if (tooClose) continue
            val r = dotRadiusPx(rng)
            points += Triple(x, y, r)
        }

        for ((x, y, r) in points) {
            val inFigure = sampleMask(mask, x, y)
            val palette = if (inFigure) figure else back
            // Colours are drawn from the same generator after all positions, so they too are fixed
            // for a given seed.
            dotPaint.color = palette[rng.nextInt(palette.size)]
            canvas.drawCircle(x, y, r, dotPaint)
        }
        canvas.restore()
    }

    private fun paddingPx(): Float = resources.displayMetrics.density * 4f

    private fun dotRadiusPx(rng: Random): Float {
        val d = resources.displayMetrics.density
        val base = 4f + rng.nextFloat() * 5f
        return base * d
    }

    private fun ensureMask(plate: ColorPlate, w: Int, h: Int): Bitmap {
        val current = digitMask
        if (current != null && !current.isRecycled && current.width == w &&
            current.height == h && maskPlateId == plate.id
        ) {
            return current
        }
        current?.recycle()
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8)
        val maskCanvas = Canvas(bitmap)
        val textSize = min(w, h) * 0.42f
        textPaint.textSize = textSize
        // Shifting by half of descent plus ascent centres the glyphs vertically. The text height
        // is 42% of the shorter side.
        val baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        maskCanvas.drawText(plate.answer, w / 2f, baseline, textPaint)
        digitMask = bitmap
        return bitmap
    }

    private fun sampleMask(mask: Bitmap, x: Float, y: Float): Boolean {
        val px = x.toInt().coerceIn(0, mask.width - 1)
        val py = y.toInt().coerceIn(0, mask.height - 1)
        // A pixel counts as figure only when its alpha exceeds 96 out of 255, so faint
        // anti-aliased edge pixels fall to the background palette.
        return Color.alpha(mask.getPixel(px, py)) > 96
    }

    override fun onDetachedFromWindow() {
        releaseMask()
        super.onDetachedFromWindow()
    }
}

/*
 * Reads the shared chart text sizes from dimension resources, and adds a Paint helper that shrinks
 * text to fit a width.
 */
package com.bradenix.cleareyeguard.ui.view

import android.content.Context
import android.graphics.Paint

import com.bradenix.cleareyeguard.R

fun chartAxisTextSizePx(context: Context): Float {
    return context.resources.getDimension(R.dimen.chart_axis_label)
}

fun chartCaptionTextSizePx(context: Context): Float {
    return context.resources.getDimension(R.dimen.chart_caption_label)
}

/**
 * 统一“优先保持可读字号，空间不足时最小缩到 minSizePx”的策略。
 */
fun Paint.fitTextSize(
    text: String,
    maxWidthPx: Float,
    minSizePx: Float,
    startSizePx: Float
) {
    textSize = startSizePx
    // Steps down 1 px at a time until the text fits or the size is no longer above minSizePx.
    while (textSize > minSizePx && measureText(text) > maxWidthPx) {
        textSize -= 1f
    }
}

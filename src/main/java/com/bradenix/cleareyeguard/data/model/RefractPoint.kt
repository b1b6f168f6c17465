package com.bradenix.cleareyeguard.data.model

/**
 * 屈光历史单点：at 时间戳 + diopter 度数。
 */
data class RefractPoint(
    val at: Long,
    val diopter: Float
)

package com.bradenix.cleareyeguard.data.model

/**
 * 测量背景：测前环境（daylight、distanceCm）与眼位（eye）。
 */
data class MeasureContext(
    val daylight: String = "",
    val distanceCm: Int = 0,
    val eye: String = ""
)

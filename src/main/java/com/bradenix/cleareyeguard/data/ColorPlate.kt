package com.bradenix.cleareyeguard.data

/** 色盲检测图 */
data class ColorPlate(
    val id: Int,
    val type: ColorPlateType,
    val answer: String,
    val figureColorRes: List<Int>,
    val backgroundColorRes: List<Int>,
    val seed: Long,
    /** 可选的误读答案 */
    val misreadAnswer: String? = null
)

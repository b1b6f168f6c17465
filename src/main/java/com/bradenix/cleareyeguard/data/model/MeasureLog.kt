package com.bradenix.cleareyeguard.data.model

/**
 * 一条测量历史摘要。kind 取 MeasureKind 中的常量；readout 为结果摘要短串。
 */
data class MeasureLog(
    val id: String,
    val kind: String,
    val headline: String,
    val readout: String,
    val at: Long,
    val footnote: String = ""
)

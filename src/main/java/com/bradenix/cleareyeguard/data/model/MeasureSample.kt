package com.bradenix.cleareyeguard.data.model

/**
 * 一条测量样本：metric 为指标名；value 为数值；note 为备注；at 为时间戳。
 */
data class MeasureSample(
    val id: String,
    val metric: String,
    val at: Long,
    val value: Float,
    val note: String = ""
)

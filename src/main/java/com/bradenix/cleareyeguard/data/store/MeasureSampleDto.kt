package com.bradenix.cleareyeguard.data.store

/** A stored value of one metric at a point in time. */
data class MeasureSampleDto(
    val id: String,
    val metric: String,
    val at: Long,
    val value: Float,
    val note: String,
)

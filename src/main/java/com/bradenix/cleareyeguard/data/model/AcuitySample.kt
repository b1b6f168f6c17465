/*
 * Holds one acuity reading: its time, tier label and numeric value.
 */
package com.bradenix.cleareyeguard.data.model

data class AcuitySample(
    val id: String,
    val at: Long,
    val tier: String,
    val tierValue: Float,
)

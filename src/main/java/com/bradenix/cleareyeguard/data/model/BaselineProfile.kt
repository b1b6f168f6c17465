/*
 * Per-eye baseline values; defaults describe an unestablished profile with zeros and no samples.
 */
package com.bradenix.cleareyeguard.data.model

data class BaselineProfile(
    val leftValue: Float = 0f,
    val rightValue: Float = 0f,
    val established: Boolean = false,
    val establishedAt: Long = 0L,
    val recentSamples: Int = 0,
)

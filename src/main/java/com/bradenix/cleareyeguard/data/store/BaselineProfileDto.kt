/*
 * Every field defaults to zero or false, so a no-argument instance reads as not established.
 */
package com.bradenix.cleareyeguard.data.store

data class BaselineProfileDto(
    val leftValue: Float = 0f,
    val rightValue: Float = 0f,
    val established: Boolean = false,
    val establishedAt: Long = 0L,
    val recentSamples: Int = 0
)

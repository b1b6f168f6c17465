/*
 * Records one contrast step: its time, integer level and float ratio.
 */
package com.bradenix.cleareyeguard.data.model

data class ContrastStep(
    val at: Long,
    val level: Int,
    val ratio: Float,
)

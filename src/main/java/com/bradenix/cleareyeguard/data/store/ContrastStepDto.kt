/*
 * Immutable record of a Long time, an Int level and a Float ratio; all three are required.
 */
package com.bradenix.cleareyeguard.data.store

data class ContrastStepDto(
    val at: Long,
    val level: Int,
    val ratio: Float
)

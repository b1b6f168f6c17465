/*
 * Immutable record of one sample: an id, a Long time, a tier name and a tier value.
 */
package com.bradenix.cleareyeguard.data.store

data class AcuitySampleDto(
    val id: String,
    val at: Long,
    val tier: String,
    val tierValue: Float
)

/*
 * Immutable record of one session note: time, minutes, scene, mood, complaints.
 */
package com.bradenix.cleareyeguard.data.store

data class SessionNoteDto(
    val id: String,
    val at: Long,
    val minutes: Int,
    val scene: String,
    val mood: String,
    val complaints: List<String>,
)

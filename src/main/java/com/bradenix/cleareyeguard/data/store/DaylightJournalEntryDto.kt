/*
 * Immutable journal entry with no defaults: an id and day key, light environment, minutes, green
 * target, relief score, note, time, and sync state with receipt.
 */
package com.bradenix.cleareyeguard.data.store

data class DaylightJournalEntryDto(
    val id: String,
    val dayKey: String,
    val lightEnv: String,
    val minutes: Int,
    val greenTarget: String,
    val reliefScore: Int,
    val note: String,
    val at: Long,
    val syncState: String,
    val syncReceiptId: String
)

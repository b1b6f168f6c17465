/*
 * One daylight journal record for a day key, with light setting, minutes, relief score and sync
 * status.
 */
package com.bradenix.cleareyeguard.data.model

data class DaylightJournalEntry(
    val id: String,
    val dayKey: String,
    val lightEnv: String,
    val minutes: Int,
    val greenTarget: String,
    val reliefScore: Int,
    val note: String = "",
    val at: Long,
    val syncState: String = SYNC_LOCAL,
    val syncReceiptId: String = "",
) {
    /**
     * Sync states; a new entry starts as LOCAL with an empty receipt id.
     */
    companion object {
        const val SYNC_LOCAL = "LOCAL"
        const val SYNC_SYNCED = "SYNCED"
    }
}

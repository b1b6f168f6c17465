/*
 * Records a sync receipt on one daylight journal entry by rewriting the whole stored entry list.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry

internal suspend fun markDaylightJournalSyncedEdit(
    preferences: MutablePreferences,
    entryId: String,
    receiptId: String,
) {
    val next = JsonCodec.decodeDaylightJournals(preferences[HealthStore.K_DAYLIGHT_JOURNALS])
        .map { entry ->
            if (entry.id == entryId) {
                entry.copy(
                    syncState = DaylightJournalEntry.SYNC_SYNCED,
                    syncReceiptId = receiptId,
                )
            } else entry
        }
    preferences[HealthStore.K_DAYLIGHT_JOURNALS] = JsonCodec.encodeDaylightJournals(next)
}

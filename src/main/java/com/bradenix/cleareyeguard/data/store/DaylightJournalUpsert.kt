/*
 * Inserts or replaces one daylight journal entry in the JSON list stored under a single
 * preferences key: it decodes the list, drops any entry with the same id, appends the new one,
 * then sorts the list and encodes it back.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry

internal class DaylightJournalUpsert(
    private val entry: DaylightJournalEntry,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Filtering by id first makes a re-saved entry replace the old one instead of appearing
        // twice.
        val existing = JsonCodec.decodeDaylightJournals(preferences[HealthStore.K_DAYLIGHT_JOURNALS])
            .filterNot { it.id == entry.id }
            .toMutableList()
        existing += DaylightJournalEntryDto(
            entry.id,
            entry.dayKey,
            entry.lightEnv,
            entry.minutes,
            entry.greenTarget,
            entry.reliefScore,
            entry.note,
            entry.at,
            entry.syncState,
            entry.syncReceiptId,
        )
        // Newest first, keeping at most 300 entries
        preferences[HealthStore.K_DAYLIGHT_JOURNALS] =
            JsonCodec.encodeDaylightJournals(
                existing
                    .sortedByDescending { it.at }
                    .take(300),
            )
    }
}

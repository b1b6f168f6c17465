/*
 * Turns each Preferences snapshot into a list of daylight journal entries. JsonCodec decodes the
 * JSON stored under K_DAYLIGHT_JOURNALS, and each decoded DTO is copied field by field into a
 * DaylightJournalEntry.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry
import kotlinx.coroutines.flow.FlowCollector

internal class DaylightJournalsCollector(
    private val collector: FlowCollector<List<DaylightJournalEntry>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val out = JsonCodec.decodeDaylightJournals(value[HealthStore.K_DAYLIGHT_JOURNALS]).map { dto ->
            DaylightJournalEntry(
                id = dto.id,
                dayKey = dto.dayKey,
                lightEnv = dto.lightEnv,
                minutes = dto.minutes,
                greenTarget = dto.greenTarget,
                reliefScore = dto.reliefScore,
                note = dto.note,
                at = dto.at,
                syncState = dto.syncState,
                syncReceiptId = dto.syncReceiptId,
            )
        }
        // One list is emitted per snapshot, so every store change reaches downstream collectors as
        // a whole new list.
        collector.emit(out)
    }
}

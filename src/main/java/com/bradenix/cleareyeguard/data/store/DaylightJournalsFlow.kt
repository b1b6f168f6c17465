/*
 * Wraps a Preferences flow as a flow of daylight journal lists; each collect call subscribes to
 * the source through a fresh DaylightJournalsCollector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DaylightJournalsFlow(
    private val source: Flow<Preferences>,
) : Flow<List<DaylightJournalEntry>> {
    override suspend fun collect(collector: FlowCollector<List<DaylightJournalEntry>>) {
        source.collect(DaylightJournalsCollector(collector))
    }
}

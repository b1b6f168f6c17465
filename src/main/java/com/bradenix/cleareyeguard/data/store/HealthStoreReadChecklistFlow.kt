/*
 * Cold flow of checklist states: collecting it subscribes to the preferences source and hands each
 * snapshot to a new checklist collector that emits the assembled state.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.ChecklistState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stored checklist state: day key, done set and streak. */
internal class HealthStoreReadChecklistFlow(private val source: Flow<Preferences>) : Flow<ChecklistState> {

    override suspend fun collect(collector: FlowCollector<ChecklistState>) {
        source.collect(HealthStoreReadChecklistCollector(collector))
    }
}

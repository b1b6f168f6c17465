/*
 * Reads three plain preferences keys, without any JSON decoding, into one checklist snapshot per
 * upstream emission.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.ChecklistState
import kotlinx.coroutines.flow.FlowCollector

/** Builds a [ChecklistState] snapshot from raw preferences. */
internal class HealthStoreReadChecklistCollector(private val collector: FlowCollector<ChecklistState>) : FlowCollector<Preferences> {

    override suspend fun emit(prefs: Preferences) {
        collector.emit(
            ChecklistState(
                dayMark = prefs[HealthStore.K_DAY] ?: "",
                clearedIds = prefs[HealthStore.K_DONE] ?: emptySet(),
                unbrokenDays = prefs[HealthStore.K_STREAK] ?: 0,
            ),
        )
    }
}

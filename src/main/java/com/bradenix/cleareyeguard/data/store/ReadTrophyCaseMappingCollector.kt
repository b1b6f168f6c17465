/*
 * Maps each Preferences snapshot to a TrophyCase holding the stored trophy id set and emits it
 * downstream, using an empty set when nothing is stored yet.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.TrophyCase
import kotlinx.coroutines.flow.FlowCollector

internal class ReadTrophyCaseMappingCollector(
    private val downstream: FlowCollector<TrophyCase>,
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        val ids = preferences[HealthStore.K_TROPHY] ?: emptySet()
        downstream.emit(TrophyCase(ids))
    }
}

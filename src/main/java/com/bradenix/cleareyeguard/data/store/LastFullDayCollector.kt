/*
 * Maps each Preferences snapshot to the string stored under K_LAST_FULL, emitting an empty string
 * when the key is absent.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LastFullDayCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[HealthStore.K_LAST_FULL].orEmpty())
    }
}

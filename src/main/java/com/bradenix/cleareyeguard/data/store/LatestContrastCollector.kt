/*
 * Emits the Int stored under K_LAST_CONTRAST for each Preferences snapshot, falling back to 0 when
 * the key is missing.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LatestContrastCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[HealthStore.K_LAST_CONTRAST] ?: 0)
    }
}

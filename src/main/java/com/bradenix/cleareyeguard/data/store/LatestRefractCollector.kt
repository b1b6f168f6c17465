/*
 * Parses the string under K_LAST_REFRACT with toFloatOrNull, so "-1.25" gives -1.25f, while a
 * missing key or unparsable text gives 0f.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LatestRefractCollector(private val collector: FlowCollector<Float>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[HealthStore.K_LAST_REFRACT]?.toFloatOrNull() ?: 0f)
    }
}

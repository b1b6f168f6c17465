/*
 * Exposes composite scores as a cold flow; every collect call subscribes to the preferences source
 * through a new composite collector, so each collector does its own decoding.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.CompositeScore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Latest composite visual-function score. */
internal class HealthStoreReadCompositeFlow(private val source: Flow<Preferences>) : Flow<CompositeScore> {

    override suspend fun collect(collector: FlowCollector<CompositeScore>) {
        source.collect(HealthStoreReadCompositeCollector(collector))
    }
}

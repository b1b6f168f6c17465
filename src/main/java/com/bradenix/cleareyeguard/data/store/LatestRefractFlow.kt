/*
 * Turns a Preferences flow into a Float flow; each collection subscribes to the source through a
 * new LatestRefractCollector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LatestRefractFlow(private val source: Flow<Preferences>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(LatestRefractCollector(collector))
    }
}

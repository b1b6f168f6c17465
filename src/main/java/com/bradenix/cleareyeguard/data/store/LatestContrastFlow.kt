/*
 * Adapts a Preferences flow into an Int flow; collecting it collects the source, passing every
 * snapshot through a LatestContrastCollector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LatestContrastFlow(private val source: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(LatestContrastCollector(collector))
    }
}

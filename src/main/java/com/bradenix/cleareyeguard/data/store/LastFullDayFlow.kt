/*
 * Exposes a Preferences flow as a String flow: each collect subscribes to the source through a new
 * LastFullDayCollector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastFullDayFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(LastFullDayCollector(collector))
    }
}

/*
 * Presents a Preferences flow as a flow of TrophyCase; every collect call collects the upstream
 * once and maps each snapshot through ReadTrophyCaseMappingCollector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.TrophyCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadTrophyCaseMappingFlow(
    private val upstream: Flow<Preferences>,
) : Flow<TrophyCase> {
    override suspend fun collect(collector: FlowCollector<TrophyCase>) {
        upstream.collect(ReadTrophyCaseMappingCollector(collector))
    }
}

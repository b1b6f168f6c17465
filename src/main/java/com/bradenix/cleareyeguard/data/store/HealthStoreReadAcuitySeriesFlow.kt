/*
 * Exposes the acuity sample list as a cold flow: each collect call subscribes to the preferences
 * source and routes every snapshot through a new decoding collector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.AcuitySample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Latest stored acuity samples. */
internal class HealthStoreReadAcuitySeriesFlow(private val source: Flow<Preferences>) : Flow<List<AcuitySample>> {

    override suspend fun collect(collector: FlowCollector<List<AcuitySample>>) {
        source.collect(HealthStoreReadAcuitySeriesCollector(collector))
    }
}

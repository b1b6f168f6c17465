/*
 * Cold flow of contrast measure samples: each collect call subscribes to the preferences source
 * and passes every snapshot to a new contrast collector for decoding and mapping.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.MeasureSample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Latest contrast samples. */
internal class HealthStoreReadContrastSeriesFlow(private val source: Flow<Preferences>) : Flow<List<MeasureSample>> {

    override suspend fun collect(collector: FlowCollector<List<MeasureSample>>) {
        source.collect(HealthStoreReadContrastSeriesCollector(collector))
    }
}

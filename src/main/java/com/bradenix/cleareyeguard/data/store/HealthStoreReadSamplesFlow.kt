/*
 * Maps each preferences snapshot to the full list of decoded metric samples, emitting the whole
 * list again on every change.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.MeasureSample

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadSamplesFlow(
    private val source: Flow<Preferences>
) : Flow<List<MeasureSample>> {
  override suspend fun collect(collector: FlowCollector<List<MeasureSample>>) {
    source.collect { prefs ->
      val samples = JsonCodec.decodeMetricSamples(prefs[HealthStore.K_SAMPLES]).map {
        // The metric stored with each entry is kept, unlike the fixed label used for the
        // refraction series.
        MeasureSample(it.id, it.metric, it.at, it.value, it.note)
      }
      collector.emit(samples)
    }
  }
}

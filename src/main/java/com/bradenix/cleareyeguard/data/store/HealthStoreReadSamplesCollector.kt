/*
 * Decodes all metric samples from each received preferences value and forwards them as one list to
 * the wrapped collector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.MeasureSample

import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadSamplesCollector(
    private val collector: FlowCollector<List<MeasureSample>>
) : FlowCollector<Preferences> {
  override suspend fun emit(prefs: Preferences) {
      val samples = JsonCodec.decodeMetricSamples(prefs[HealthStore.K_SAMPLES]).map {
        MeasureSample(it.id, it.metric, it.at, it.value, it.note)
      }
      collector.emit(samples)
    }
}

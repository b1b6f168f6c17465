/*
 * Decodes metric samples from each received preferences value and forwards only those for one
 * metric.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.MeasureSample

import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadSamplesOfCollector(
    private val collector: FlowCollector<List<MeasureSample>>,
    private val metric: String
) : FlowCollector<Preferences> {
  override suspend fun emit(prefs: Preferences) {
      // Only entries whose metric equals the given string exactly are kept. For example, with
      // metric "a", stored metrics "a", "b", "a" give two samples.
      val samples = JsonCodec.decodeMetricSamples(prefs[HealthStore.K_SAMPLES])
          .filter { it.metric == metric }
          .map { MeasureSample(it.id, it.metric, it.at, it.value, it.note) }
      collector.emit(samples)
    }
}

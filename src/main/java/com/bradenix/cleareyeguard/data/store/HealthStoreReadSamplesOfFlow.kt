package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.MeasureSample

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadSamplesOfFlow(
    private val source: Flow<Preferences>,
    private val metric: String
) : Flow<List<MeasureSample>> {
  /**
   * Every snapshot from the source is decoded again, so each emission is the current filtered list
   * for the metric given at construction.
   */
  override suspend fun collect(collector: FlowCollector<List<MeasureSample>>) {
    source.collect { prefs ->
      val samples = JsonCodec.decodeMetricSamples(prefs[HealthStore.K_SAMPLES])
          .filter { it.metric == metric }
          .map { MeasureSample(it.id, it.metric, it.at, it.value, it.note) }
      // An empty list is still emitted when no sample matches, so collectors also see the metric's
      // data becoming empty.
      collector.emit(samples)
    }
  }
}

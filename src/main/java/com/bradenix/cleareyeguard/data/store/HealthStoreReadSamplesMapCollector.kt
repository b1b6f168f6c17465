/*
 * Decodes all metric samples from each received preferences value and forwards them as one list to
 * the wrapped collector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.MeasureSample

import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadSamplesMapCollector<T>(
    private val collector: FlowCollector<List<MeasureSample>>
) : FlowCollector<T> {
  /**
   * The as cast throws ClassCastException if the value is not Preferences.
   */
  override suspend fun emit(value: T) { val prefs = value as Preferences
      val samples = JsonCodec.decodeMetricSamples(prefs[HealthStore.K_SAMPLES]).map {
        MeasureSample(it.id, it.metric, it.at, it.value, it.note)
      }
      collector.emit(samples)
    }
}

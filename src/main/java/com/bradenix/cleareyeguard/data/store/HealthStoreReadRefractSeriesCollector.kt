/*
 * Decodes the refraction series from each received preferences value and passes the points to the
 * wrapped collector as measure samples.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.MeasureSample

import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadRefractSeriesCollector(
    private val collector: FlowCollector<List<MeasureSample>>
) : FlowCollector<Preferences> {
  override suspend fun emit(prefs: Preferences) {
      val points = JsonCodec.decodeSamples(prefs[HealthStore.K_REFRACT_SERIES]).map {
        // Every point gets the metric "refract" from a literal, not from stored data.
        MeasureSample(it.id, "refract", it.at, it.value, it.note)
      }
      collector.emit(points)
    }
}

/*
 * Maps each preferences snapshot to the decoded refraction series as measure samples, emitting one
 * full list per snapshot.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.MeasureSample

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadRefractSeriesFlow(
    private val source: Flow<Preferences>
) : Flow<List<MeasureSample>> {
  override suspend fun collect(collector: FlowCollector<List<MeasureSample>>) {
    source.collect { prefs ->
      val points = JsonCodec.decodeSamples(prefs[HealthStore.K_REFRACT_SERIES]).map {
        MeasureSample(it.id, "refract", it.at, it.value, it.note)
      }
      // emit suspends, so the next snapshot is not handled until downstream has processed this
      // list.
      collector.emit(points)
    }
  }
}

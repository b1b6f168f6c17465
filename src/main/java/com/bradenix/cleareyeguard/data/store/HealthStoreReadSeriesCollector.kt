/*
 * Reads stage progress from each received preferences value and forwards it as SeriesProgress: the
 * opened stage count plus a decoded map of stars per stage.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.SeriesProgress

import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadSeriesCollector(
    private val collector: FlowCollector<SeriesProgress>
) : FlowCollector<Preferences> {
  override suspend fun emit(prefs: Preferences) {
      // The first stage counts as opened when nothing is stored yet.
      val unlocked = prefs[HealthStore.K_STAGE_OPENED] ?: 1
      // The stars per stage are decoded from the stars key as an integer map.
      val starMap = JsonCodec.decodeIntMap(prefs[HealthStore.K_STAGE_STARS])
      collector.emit(SeriesProgress(unlocked, starMap))
    }
}

/*
 * Maps each preferences snapshot to SeriesProgress, which combines the count of opened stages with
 * the decoded stars map for each stage.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.SeriesProgress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadSeriesFlow(
    private val source: Flow<Preferences>
) : Flow<SeriesProgress> {
  override suspend fun collect(collector: FlowCollector<SeriesProgress>) {
    source.collect { prefs ->
      // The first stage counts as opened when nothing is stored yet.
      val unlocked = prefs[HealthStore.K_STAGE_OPENED] ?: 1
      val starMap = JsonCodec.decodeIntMap(prefs[HealthStore.K_STAGE_STARS])
      // For example, with no opened value stored the result is SeriesProgress(1, stars), and a
      // stored 4 gives SeriesProgress(4, stars).
      collector.emit(SeriesProgress(unlocked, starMap))
    }
  }
}

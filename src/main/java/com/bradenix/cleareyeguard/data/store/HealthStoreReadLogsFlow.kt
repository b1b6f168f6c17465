/*
 * Turns a flow of preferences snapshots into a flow of measurement logs. Each snapshot's logs
 * entry is decoded and emitted as a fresh list.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.MeasureLog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadLogsFlow(
    private val source: Flow<Preferences>
) : Flow<List<MeasureLog>> {
  override suspend fun collect(collector: FlowCollector<List<MeasureLog>>) {
    source.collect(LogsCollector(collector))
  }
}

/*
 * Decodes the JSON stored under K_LOG in each Preferences snapshot and emits it as a list of
 * MeasureLog, one per decoded DTO.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.MeasureLog
import kotlinx.coroutines.flow.FlowCollector

internal class LogsCollector(
    private val collector: FlowCollector<List<MeasureLog>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            JsonCodec.decodeMeasureLogs(value[HealthStore.K_LOG]).map { dto ->
                MeasureLog(dto.id, dto.kind, dto.headline, dto.readout, dto.at, dto.footnote)
            },
        )
    }
}

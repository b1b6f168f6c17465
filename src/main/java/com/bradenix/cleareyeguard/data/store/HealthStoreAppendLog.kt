/*
 * Adds one measurement log to the JSON list stored under K_LOG.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.bradenix.cleareyeguard.data.model.MeasureLog

internal fun MutablePreferences.appendLog(log: MeasureLog) {
    val list = JsonCodec.decodeMeasureLogs(this[HealthStore.K_LOG])
    val dtos = (list + MeasureLogDto(log.id, log.kind, log.headline, log.readout, log.at, log.footnote))
        .sortedByDescending { it.at }
        .take(300)
    this[HealthStore.K_LOG] = JsonCodec.encodeMeasureLogs(dtos)
}

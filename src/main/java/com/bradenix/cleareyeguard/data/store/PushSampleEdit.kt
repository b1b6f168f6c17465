/*
 * Upserts a metric sample in the stored list, replacing any entry with the same id, then trims the
 * history of each metric.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.bradenix.cleareyeguard.data.model.MeasureSample

internal suspend fun pushSampleEdit(preferences: MutablePreferences, sample: MeasureSample) {
    val merged = JsonCodec.decodeMetricSamples(preferences[HealthStore.K_SAMPLES])
        .filter { it.id != sample.id } + MeasureSampleDto(
        id = sample.id,
        metric = sample.metric,
        at = sample.at,
        value = sample.value,
        note = sample.note,
    )
    // Keep only the newest 120 samples of each metric.
    val samples = merged
        .sortedBy { it.at }
        .groupBy { it.metric }
        .flatMap { (_, values) -> values.takeLast(120) }
        .sortedBy { it.at }
    preferences[HealthStore.K_SAMPLES] = JsonCodec.encodeMetricSamples(samples)
}

/*
 * Appends a step built from a sample to the stored contrast series and keeps only the last 40 in
 * list order.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.bradenix.cleareyeguard.data.model.MeasureSample

internal suspend fun pushContrastStepEdit(preferences: MutablePreferences, sample: MeasureSample) {
    val steps = JsonCodec.decodeContrastSteps(
        preferences[HealthStore.K_CONTRAST_SERIES],
    ) + ContrastStepDto(
        at = sample.at,
        level = sample.note.toIntOrNull() ?: 0,
        ratio = sample.value,
    )
    preferences[HealthStore.K_CONTRAST_SERIES] = JsonCodec.encodeContrastSteps(steps.takeLast(40))
}

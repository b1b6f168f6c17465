/*
 * Adds a refract point built from the sample to the stored series, then keeps the 40 points with
 * the latest at values.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.bradenix.cleareyeguard.data.model.MeasureSample

internal suspend fun pushRefractPointEdit(preferences: MutablePreferences, sample: MeasureSample) {
    // The sample's own metric is ignored; every point here is stored with metric refract.
    val points = JsonCodec.decodeSamples(preferences[HealthStore.K_REFRACT_SERIES]) +
        MeasureSampleDto(sample.id, "refract", sample.at, sample.value, sample.note)
    preferences[HealthStore.K_REFRACT_SERIES] = JsonCodec.encodeSamples(
        points.sortedBy { it.at }.takeLast(40),
    )
}

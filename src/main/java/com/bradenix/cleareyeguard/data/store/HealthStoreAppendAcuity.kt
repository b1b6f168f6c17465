/*
 * Appends one acuity sample to the JSON list under K_ACUITY by decoding, extending and re-encoding
 * the whole list.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.bradenix.cleareyeguard.data.model.AcuitySample

internal fun MutablePreferences.appendAcuity(sample: AcuitySample) {
    val list = JsonCodec.decodeAcuitySamples(this[HealthStore.K_ACUITY])
    // Kept in ascending time order; only the newest 60 samples are retained.
    val dtos = (list + AcuitySampleDto(sample.id, sample.at, sample.tier, sample.tierValue))
        .sortedBy { it.at }
        .takeLast(60)
    this[HealthStore.K_ACUITY] = JsonCodec.encodeAcuitySamples(dtos)
}

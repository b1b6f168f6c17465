/*
 * Writes series progress into preferences: the opened stage as given, and the star map encoded by
 * JsonCodec.encodeIntMap.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.bradenix.cleareyeguard.data.model.SeriesProgress

internal suspend fun MutablePreferences.setSeries(progress: SeriesProgress) {
    this[HealthStore.K_STAGE_OPENED] = progress.stageOpened
    this[HealthStore.K_STAGE_STARS] = JsonCodec.encodeIntMap(progress.starMap)
}

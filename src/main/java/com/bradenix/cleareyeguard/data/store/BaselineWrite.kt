/*
 * Writes a BaselineProfile as JSON under one preferences key, copying its fields into
 * BaselineProfileDto by position. Each call replaces whatever baseline was stored before instead
 * of merging with it.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.bradenix.cleareyeguard.data.model.BaselineProfile

internal class BaselineWrite(
    private val profile: BaselineProfile,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[HealthStore.K_BASELINE] = JsonCodec.encodeBaseline(
            BaselineProfileDto(
                profile.leftValue,
                profile.rightValue,
                profile.established,
                profile.establishedAt,
                profile.recentSamples,
            ),
        )
    }
}

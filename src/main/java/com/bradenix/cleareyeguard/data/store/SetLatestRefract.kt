/*
 * Saves the float as its toString text, which readers must parse back.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setLatestRefract(value: Float) {
    this[HealthStore.K_LAST_REFRACT] = value.toString()
}

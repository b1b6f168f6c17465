/*
 * Adds trophyId to the stored trophy set, starting from an empty set when absent; an id already
 * present changes nothing.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun lightTrophyEdit(preferences: MutablePreferences, trophyId: String) {
    preferences[HealthStore.K_TROPHY] = (preferences[HealthStore.K_TROPHY] ?: emptySet()) + trophyId
}

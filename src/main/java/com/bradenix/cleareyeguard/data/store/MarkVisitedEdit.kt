/*
 * Adds articleId to the stored set of read article ids, starting from an empty set; a duplicate id
 * changes nothing.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun markVisitedEdit(preferences: MutablePreferences, articleId: String) {
    preferences[HealthStore.K_READ] = (preferences[HealthStore.K_READ] ?: emptySet()) + articleId
}

/*
 * Stores the contrast level under HealthStore's last-contrast key, replacing any earlier value.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setLatestContrast(level: Int) {
    this[HealthStore.K_LAST_CONTRAST] = level
}

/*
 * Stores the day marker under HealthStore's last-full key, replacing any earlier value.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setLastFullDay(dayMark: String) {
    this[HealthStore.K_LAST_FULL] = dayMark
}

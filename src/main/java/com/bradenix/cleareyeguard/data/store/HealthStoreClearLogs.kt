/*
 * Empties the measurement log by storing an empty JSON array.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.clearLogs() {
    this[HealthStore.K_LOG] = "[]"
}

/*
 * Replaces the daylight journal list with an empty JSON array.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.clearDaylightJournals() {
    this[HealthStore.K_DAYLIGHT_JOURNALS] = "[]"
}

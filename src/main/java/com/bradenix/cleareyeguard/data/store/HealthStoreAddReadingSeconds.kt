/*
 * Adds seconds to the stored reading-seconds total, counting an absent entry as zero.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.addReadingSeconds(seconds: Int) {
    this[HealthStore.K_READ_SEC] = (this[HealthStore.K_READ_SEC] ?: 0) + seconds
}

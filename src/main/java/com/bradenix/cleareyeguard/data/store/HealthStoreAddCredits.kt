/*
 * Adds delta to the stored credit total, counting an unset value as zero; no bounds are applied.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.addCredits(delta: Int) {
    this[HealthStore.K_CREDIT] = (this[HealthStore.K_CREDIT] ?: 0) + delta
}

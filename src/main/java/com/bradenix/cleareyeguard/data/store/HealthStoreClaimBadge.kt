/*
 * Records a badge id in the claimed set; claiming an id again changes nothing.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.claimBadge(badgeId: String) {
    this[HealthStore.K_CLAIMED] = (this[HealthStore.K_CLAIMED] ?: emptySet()) + badgeId
}

/*
 * Maps each Preferences snapshot to a CreditWallet and emits it downstream. Absent keys fall back
 * to defaults, so a fresh store yields credit 0 with an empty claimed set.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.CreditWallet
import kotlinx.coroutines.flow.FlowCollector

internal class ReadWalletMappingCollector(
    private val downstream: FlowCollector<CreditWallet>,
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        downstream.emit(
            CreditWallet(
                credits = preferences[HealthStore.K_CREDIT] ?: 0,
                claimedBadges = preferences[HealthStore.K_CLAIMED] ?: emptySet(),
            ),
        )
    }
}

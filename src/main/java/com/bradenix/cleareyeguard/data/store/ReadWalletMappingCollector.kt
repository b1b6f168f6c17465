/*
 * Maps each Preferences snapshot to a CreditWallet and emits it downstream. Absent keys fall back
 * to defaults, so a fresh store yields credit 0 with an empty claimed set.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.CreditWallet
import kotlinx.coroutines.flow.FlowCollector

internal class ReadWalletMappingCollector<T>(
    private val downstream: FlowCollector<CreditWallet>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        downstream.emit(
            CreditWallet(
                credits = preferences[HealthStore.K_CREDIT] ?: 0,
                claimedBadges = preferences[HealthStore.K_CLAIMED] ?: emptySet(),
            ),
        )
    }
}

/*
 * Presents a Preferences flow as a flow of CreditWallet; every collect call collects the upstream
 * once and maps each snapshot through ReadWalletMappingCollector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.CreditWallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadWalletMappingFlow(
    private val upstream: Flow<Preferences>,
) : Flow<CreditWallet> {
    override suspend fun collect(collector: FlowCollector<CreditWallet>) {
        upstream.collect(ReadWalletMappingCollector(collector))
    }
}

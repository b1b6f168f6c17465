/*
 * Maps each preferences snapshot to a list of acuity samples by decoding the acuity key with the
 * JSON codec and copying each decoded entry, field by field, into a domain sample.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.AcuitySample
import kotlinx.coroutines.flow.FlowCollector

/** Decodes the stored acuity samples into domain samples. */
internal class HealthStoreReadAcuitySeriesCollector(private val collector: FlowCollector<List<AcuitySample>>) : FlowCollector<Preferences> {

    override suspend fun emit(prefs: Preferences) {
        // Emits one list for every snapshot received, with no filtering or change check here.
        collector.emit(JsonCodec.decodeAcuitySamples(prefs[HealthStore.K_ACUITY]).map { dto ->
            AcuitySample(id = dto.id, at = dto.at, tier = dto.tier, tierValue = dto.tierValue)
        })
    }
}

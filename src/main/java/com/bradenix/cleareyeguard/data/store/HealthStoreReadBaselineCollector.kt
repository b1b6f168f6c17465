/*
 * Converts each preferences snapshot into a baseline profile by decoding the baseline key and
 * copying its fields, recent samples included, unchanged into the domain type.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.BaselineProfile
import kotlinx.coroutines.flow.FlowCollector

/** Decodes the baseline DTO into the domain profile. */
internal class HealthStoreReadBaselineCollector(private val collector: FlowCollector<BaselineProfile>) : FlowCollector<Preferences> {

    override suspend fun emit(prefs: Preferences) {
        // A preferences lookup gives null when the key was never written, and that null is passed
        // straight to the decoder.
        val dto = JsonCodec.decodeBaseline(prefs[HealthStore.K_BASELINE])
        collector.emit(
            BaselineProfile(
                leftValue = dto.leftValue,
                rightValue = dto.rightValue,
                established = dto.established,
                establishedAt = dto.establishedAt,
                recentSamples = dto.recentSamples,
            ),
        )
    }
}

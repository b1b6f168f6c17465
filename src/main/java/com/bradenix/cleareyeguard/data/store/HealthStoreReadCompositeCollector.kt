/*
 * Converts each preferences snapshot into a composite score by decoding the composite key with the
 * JSON codec and copying the four component values, total, weakest field and update time into the
 * domain type.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.CompositeScore
import kotlinx.coroutines.flow.FlowCollector

/** Decodes the composite-score DTO into the domain type. */
internal class HealthStoreReadCompositeCollector(private val collector: FlowCollector<CompositeScore>) : FlowCollector<Preferences> {

    override suspend fun emit(prefs: Preferences) {
        // Decoding runs again on every emission; nothing is cached between snapshots.
        val dto = JsonCodec.decodeComposite(prefs[HealthStore.K_COMPOSITE])
        collector.emit(
            CompositeScore(
                acuity = dto.acuity,
                refract = dto.refract,
                contrast = dto.contrast,
                astigma = dto.astigma,
                total = dto.total,
                weakest = dto.weakest,
                updatedAt = dto.updatedAt,
            ),
        )
    }
}

/*
 * Writes a CompositeScore as a JSON-encoded CompositeScoreDto under one preferences key. All seven
 * fields are passed by position, so their order must follow the DTO constructor, and each call
 * overwrites the score stored before.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.bradenix.cleareyeguard.data.model.CompositeScore

internal class CompositeWrite(
    private val score: CompositeScore,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[HealthStore.K_COMPOSITE] = JsonCodec.encodeComposite(
            CompositeScoreDto(
                score.acuity,
                score.refract,
                score.contrast,
                score.astigma,
                score.total,
                score.weakest,
                score.updatedAt,
            ),
        )
    }
}

/*
 * Turns each stored Preferences snapshot into a SurveyState and emits it downstream, once per
 * upstream value. A missing day or profile becomes an empty string, and a missing intro flag reads
 * as false.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.SurveyState
import kotlinx.coroutines.flow.FlowCollector

internal class ReadSurveyMappingCollector<T>(
    private val downstream: FlowCollector<SurveyState>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        val rawMarks = JsonCodec.decodeMap(preferences[HealthStore.K_SURVEY_MARKS])
        downstream.emit(
            SurveyState(
                dayMark = preferences[HealthStore.K_SURVEY_DAY].orEmpty(),
                marks = rawMarks.entries.mapNotNull { entry ->
                    val score = entry.value.toIntOrNull() ?: 0
                    entry.key to score
                }.toMap(),
                profileId = preferences[HealthStore.K_SURVEY_PROFILE].orEmpty(),
                introDismissed = preferences[HealthStore.K_SURVEY_INTRO_DISMISSED] == true,
            ),
        )
    }
}

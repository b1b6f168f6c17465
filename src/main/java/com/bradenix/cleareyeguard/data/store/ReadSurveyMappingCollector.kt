/*
 * Turns each stored Preferences snapshot into a SurveyState and emits it downstream, once per
 * upstream value. A missing day or profile becomes an empty string, and a missing intro flag reads
 * as false.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.SurveyState
import kotlinx.coroutines.flow.FlowCollector

internal class ReadSurveyMappingCollector(
    private val downstream: FlowCollector<SurveyState>,
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        val rawMarks = JsonCodec.decodeMap(preferences[HealthStore.K_SURVEY_MARKS])
        downstream.emit(
            SurveyState(
                dayMark = preferences[HealthStore.K_SURVEY_DAY].orEmpty(),
                marks = rawMarks.entries.map { entry ->
                    entry.key to (entry.value.toIntOrNull() ?: 0)
                }.toMap(),
                profileId = preferences[HealthStore.K_SURVEY_PROFILE].orEmpty(),
                introDismissed = preferences[HealthStore.K_SURVEY_INTRO_DISMISSED] == true,
            ),
        )
    }
}

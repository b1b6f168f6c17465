/*
 * Writes the survey state's four fields into preferences under HealthStore's survey keys, encoding
 * the marks map through JsonCodec.encodeMap.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.bradenix.cleareyeguard.data.model.SurveyState

internal suspend fun MutablePreferences.setSurvey(state: SurveyState) {
    this[HealthStore.K_SURVEY_DAY] = state.dayMark
    this[HealthStore.K_SURVEY_MARKS] = JsonCodec.encodeMap(
        state.marks.mapValues { (_, v) -> v.toString() },
    )
    this[HealthStore.K_SURVEY_PROFILE] = state.profileId
    this[HealthStore.K_SURVEY_INTRO_DISMISSED] = state.introDismissed
}

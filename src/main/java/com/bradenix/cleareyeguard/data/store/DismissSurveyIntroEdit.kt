/*
 * Sets the survey intro dismissed flag to true; repeat calls change nothing.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun dismissSurveyIntroEdit(preferences: MutablePreferences) {
    preferences[HealthStore.K_SURVEY_INTRO_DISMISSED] = true
}

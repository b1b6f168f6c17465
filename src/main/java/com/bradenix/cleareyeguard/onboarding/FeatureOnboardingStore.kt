/*
 * Stores whether the feature onboarding has been completed, in its own Preferences DataStore.
 * isCompleted exposes the flag as a Flow that reads false until markCompleted writes true.
 */
package com.bradenix.cleareyeguard.onboarding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.featureOnboardingStore: DataStore<Preferences> by preferencesDataStore(
    name = "feature_onboarding"
)

/** 功能引导：记录引导页是否已走完。 */
object FeatureOnboardingStore {

    private val KEY_COMPLETED = booleanPreferencesKey("completed")

    fun isCompleted(context: Context): Flow<Boolean> =
        context.featureOnboardingStore.data.map { prefs -> prefs[KEY_COMPLETED] == true }

    suspend fun markCompleted(context: Context) {
        context.featureOnboardingStore.edit { prefs ->
            prefs[KEY_COMPLETED] = true
        }
    }
}

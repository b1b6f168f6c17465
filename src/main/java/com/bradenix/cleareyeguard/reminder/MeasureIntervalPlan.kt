/*
 * Defines the reminder plan, disabled by default with a 20-minute interval, plus its own
 * preferences store.
 */
package com.bradenix.cleareyeguard.reminder

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

data class MeasureIntervalPlan(
    val enabled: Boolean = false,
    val intervalMinutes: Int = 20,
)

private val Context.xmhsReminderStore by preferencesDataStore(
    name = "xmhs_measure_interval"
)

private val KEY_ENABLED = booleanPreferencesKey("enabled")
private val KEY_INTERVAL_MINUTES = intPreferencesKey("interval_minutes")

/**
 * Reads the stored reminder plan; a key never written falls back to the plan's defaults.
 */
object MeasureIntervalStore {

    fun load(context: Context): Flow<MeasureIntervalPlan> =
        context.xmhsReminderStore.data.map { preferences ->
            MeasureIntervalPlan(
                enabled = preferences[KEY_ENABLED] ?: false,
                intervalMinutes = preferences[KEY_INTERVAL_MINUTES] ?: 20,
            )
        }
}

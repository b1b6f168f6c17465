/*
 * Defines the reminder plan, disabled by default with a 20-minute interval, plus its own
 * preferences store.
 */
package com.bradenix.cleareyeguard.reminder

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

data class MeasureIntervalPlan(
    val enabled: Boolean = false,
    val intervalMinutes: Int = 20,
)

private val Context.xmhsReminderStore by preferencesDataStore(
    name = "xmhs_measure_interval"
)

/*
 * Stores a ChecklistState across three separate preferences keys, for the day mark, the cleared
 * ids and the streak, and overwrites all three in the same edit.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.bradenix.cleareyeguard.data.model.ChecklistState

internal class ChecklistWrite(
    private val state: ChecklistState,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[HealthStore.K_DAY] = state.dayMark
        preferences[HealthStore.K_DONE] = state.clearedIds
        preferences[HealthStore.K_STREAK] = state.unbrokenDays
    }
}

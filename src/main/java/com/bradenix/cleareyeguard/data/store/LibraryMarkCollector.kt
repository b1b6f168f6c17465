/*
 * Builds one LibraryMark from each Preferences snapshot by pairing the set stored under K_READ
 * with the count under K_READ_SEC, then emits it downstream.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.LibraryMark
import kotlinx.coroutines.flow.FlowCollector

internal class LibraryMarkCollector(
    private val collector: FlowCollector<LibraryMark>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            LibraryMark(
                visitedIds = value[HealthStore.K_READ] ?: emptySet(),
                readingSeconds = value[HealthStore.K_READ_SEC] ?: 0,
            ),
        )
    }
}

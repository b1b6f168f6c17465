/*
 * Presents a Preferences flow as a LibraryMark flow: collecting it collects the source, and every
 * snapshot becomes one LibraryMark through LibraryMarkCollector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.LibraryMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LibraryMarkFlow(
    private val source: Flow<Preferences>,
) : Flow<LibraryMark> {
    override suspend fun collect(collector: FlowCollector<LibraryMark>) {
        source.collect(LibraryMarkCollector(collector))
    }
}

/*
 * Decodes the journal notes, drops every note whose id equals noteId and re-encodes the rest into
 * the same key.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun deleteNoteEdit(preferences: MutablePreferences, noteId: String) {
    val list = JsonCodec.decodeSessionNotes(preferences[HealthStore.K_JOURNAL_KEY])
        .filter { it.id != noteId }
    preferences[HealthStore.K_JOURNAL_KEY] = JsonCodec.encodeSessionNotes(list)
}

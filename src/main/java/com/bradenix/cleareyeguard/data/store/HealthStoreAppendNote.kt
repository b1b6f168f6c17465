/*
 * Adds a session note to the journal JSON under K_JOURNAL_KEY, keeping at most 200 notes, newest
 * first.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.bradenix.cleareyeguard.data.model.SessionNote

internal fun MutablePreferences.appendNote(note: SessionNote) {
    val list = JsonCodec.decodeSessionNotes(this[HealthStore.K_JOURNAL_KEY])
    val dtos = (list + SessionNoteDto(
        id = note.id,
        at = note.at,
        minutes = note.minutes,
        scene = note.scene,
        mood = note.mood,
        complaints = note.complaints.toList(),
    )).sortedByDescending { it.at }.take(200)
    this[HealthStore.K_JOURNAL_KEY] = JsonCodec.encodeSessionNotes(dtos)
}

/*
 * Maps each preferences snapshot from the source flow to the decoded session notes, emitting one
 * list per snapshot.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.SessionNote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadNotesFlow(
    private val source: Flow<Preferences>
) : Flow<List<SessionNote>> {
  override suspend fun collect(collector: FlowCollector<List<SessionNote>>) {
    source.collect { prefs ->
      val notes = JsonCodec.decodeSessionNotes(prefs[HealthStore.K_JOURNAL_KEY]).map {
        // Complaints become a set, so duplicate complaint entries collapse into one.
        SessionNote(it.id, it.at, it.minutes, it.scene, it.mood, it.complaints.toSet())
      }
      collector.emit(notes)
    }
  }
}

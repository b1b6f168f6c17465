/*
 * Decodes the journal entry of each preferences value it receives into session notes and hands the
 * list to the wrapped collector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences

import com.bradenix.cleareyeguard.data.model.SessionNote

import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadNotesCollector(
    private val collector: FlowCollector<List<SessionNote>>
) : FlowCollector<Preferences> {
  override suspend fun emit(prefs: Preferences) {
      val notes = JsonCodec.decodeSessionNotes(prefs[HealthStore.K_JOURNAL_KEY]).map {
        SessionNote(it.id, it.at, it.minutes, it.scene, it.mood, it.complaints.toSet())
      }
      collector.emit(notes)
    }
}

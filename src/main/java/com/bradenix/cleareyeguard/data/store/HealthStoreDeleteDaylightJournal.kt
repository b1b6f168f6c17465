/*
 * Removes daylight journal entries matching entryId and writes the remaining list back as JSON.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.deleteDaylightJournal(entryId: String) {
    val list = JsonCodec.decodeDaylightJournals(this[HealthStore.K_DAYLIGHT_JOURNALS])
    // Every entry with that id is dropped; an unknown id leaves the list unchanged.
    val filtered = list.filterNot { it.id == entryId }
    this[HealthStore.K_DAYLIGHT_JOURNALS] = JsonCodec.encodeDaylightJournals(filtered)
}

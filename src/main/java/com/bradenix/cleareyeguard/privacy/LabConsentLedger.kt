/*
 * Stores one accepted flag in its own Preferences DataStore. isAccepted exposes it as a Flow that
 * reads false until true is written. accept overwrites the flag through a suspending edit.
 */
package com.bradenix.cleareyeguard.privacy

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.xmhsConsentStore: DataStore<Preferences> by preferencesDataStore(
    name = "xmhs_consent_ledger"
)

object LabConsentLedger {

    private val KEY_ACCEPTED = booleanPreferencesKey("accepted")

    fun isAccepted(context: Context): Flow<Boolean> =
        context.xmhsConsentStore.data.map { prefs -> prefs[KEY_ACCEPTED] == true }

    suspend fun accept(context: Context, accepted: Boolean) {
        context.xmhsConsentStore.edit { prefs ->
            prefs[KEY_ACCEPTED] = accepted
        }
    }
}

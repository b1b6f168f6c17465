/*
 * Gives every Context one shared, lazily created preferences DataStore stored under the name
 * "xmhs_measure_lab".
 */
package com.bradenix.cleareyeguard.data.store

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.measureLab: DataStore<Preferences> by preferencesDataStore(name = "xmhs_measure_lab")

/*
 * Wraps a Preferences DataStore so callers can read and write strings by plain key names; each
 * call builds the typed string key from the name it is given.
 */
package com.zalvotor.cloudmessaging.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class PreferencesStore(private val dataStore: DataStore<Preferences>) {

    suspend fun getString(key: String): String? {
        val key = stringPreferencesKey(key)
        // first() takes one snapshot of the stored data and stops, so the call returns the value
        // as it is now and does not follow later writes.
        val value = dataStore.data.first()

        return value[key]
    }

    suspend fun putString(key: String, value: String) {
        val k = stringPreferencesKey(key)

        // edit suspends until the change has been written.
        dataStore.edit {
            it[k] = value
        }
    }
}

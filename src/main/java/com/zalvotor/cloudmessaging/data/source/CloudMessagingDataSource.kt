/*
 * Reads and writes the messaging token as a string under a single preferences key.
 */
package com.zalvotor.cloudmessaging.data.source

import com.zalvotor.cloudmessaging.core.PreferencesStore

internal class CloudMessagingDataSource(private val manager: PreferencesStore) {

    companion object {
        private const val KEY_CLOUD_MESSAGING_TOKEN = "cloud_messaging_token"
    }

    suspend fun getToken(): String {
        // A missing entry comes back as an empty string rather than null.
        return manager.getString(KEY_CLOUD_MESSAGING_TOKEN) ?: ""
    }

    suspend fun saveToken(token: String) {
        manager.putString(KEY_CLOUD_MESSAGING_TOKEN, token)
    }
}

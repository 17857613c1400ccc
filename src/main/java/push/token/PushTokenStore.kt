/*
 * Declares suspending reads and updates of a single push token string.
 */
package push.token

interface PushTokenStore {
    suspend fun getToken(): String
    suspend fun updateToken(token: String)
}

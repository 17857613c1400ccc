package contract

/**
 * Receives each new cloud messaging token, e.g. to register it with the app's server.
 */
interface NotificationTokenContract {
    suspend fun updateToken(token: String)
}

package notifications

import java.util.Date

/**
 * One message of the user's inbox, as mobile/load-messages returns it.
 */
data class AppNotification(
    val nin: Long? = null,
    val id: Int? = null,
    val messageType: String? = null,
    val messageTitle: String? = null,
    val messageBody: String? = null,
    val dateSent: Date? = null,
    val isViewed: Boolean? = null
)

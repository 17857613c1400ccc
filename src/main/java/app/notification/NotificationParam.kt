/*
 * Holds a notification's text, target screen, ids and channel; screenName, id and channelId are
 * mutable.
 */
package app.notification

data class NotificationParam(
    val title: String? = null,
    val body: String? = null,
    var screenName: String? = null,
    var id: String? = null,
    val notificationId: Long? = null,
    var channelId: String = ""
)

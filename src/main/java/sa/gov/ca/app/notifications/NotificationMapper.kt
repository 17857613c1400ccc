/*
 * Converts an AppNotification into the UI model, copying each field one to one and treating a null
 * isViewed as false.
 */
package sa.gov.ca.app.notifications

import notifications.AppNotification

fun AppNotification.toNotificationItemUiState(): NotificationItemUiState =
    NotificationItemUiState(
        nin = this.nin,
        id = this.id,
        messageType = this.messageType,
        messageTitle = this.messageTitle,
        messageBody = this.messageBody,
        dateSent = this.dateSent,
        isViewed = this.isViewed ?: false,
    )

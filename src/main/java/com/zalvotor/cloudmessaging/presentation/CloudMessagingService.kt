/*
 * Receives Firebase Cloud Messaging pushes and token refreshes through MessagingServiceBase.
 * notificationConfigurationsContract must be assigned before onCreate, and controller before
 * onNewToken or onDestroy, or a lateinit access throws. When notifications are enabled, each
 * message becomes a NotificationParam, which goes to sendNotification with the configured intent,
 * component type and icon.
 */
package com.zalvotor.cloudmessaging.presentation

import contract.NotificationConfigurationsContract
import com.zalvotor.cloudmessaging.presentation.viewmodel.NotificationController
import com.google.firebase.messaging.RemoteMessage
import app.notification.NotificationParam

class CloudMessagingService : MessagingServiceBase() {

    lateinit var notificationConfigurationsContract: NotificationConfigurationsContract

    lateinit var controller: NotificationController

    override fun onCreate() {
        super.onCreate()
        notificationConfigurationsContract.initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.stop()
    }

    override fun onMessageReceived(message: RemoteMessage) {

        // When disabled, the message is dropped and nothing is shown.
        if (notificationConfigurationsContract.isEnabled()) {

            // The data map fills the other fields, and the notification payload overrides title
            // and body. These may be null, in which case sendNotification posts nothing. The send
            // time in milliseconds becomes notificationId.
            notificationConfigurationsContract
                .toParam(message.data)
                .copy(
                    title = message.notification?.title,
                    body = message.notification?.body,
                    notificationId = message.sentTime,
                )
                .let { notificationParam: NotificationParam ->

                    val targetIntent = notificationConfigurationsContract.getIntent()
                    val targetComponentType = notificationConfigurationsContract.getComponentType()
                    val navigateToTargetIntent =
                        notificationConfigurationsContract.shouldNavigate()

                    sendNotification(
                        notificationParam = notificationParam,
                        intent = targetIntent,
                        componentType = targetComponentType,
                        notificationSmallIcon = notificationConfigurationsContract.getSmallIcon(),
                        navigateToTargetIntent = navigateToTargetIntent,
                    )
                }
        }
    }

    override fun onNewToken(token: String) {
        controller.updateToken(token)
    }
}

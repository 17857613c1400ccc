/*
 * Static setters that write a notification configuration and a NotificationController straight
 * into a CloudMessagingService's fields, so both fields must stay visible within this package.
 */
package com.zalvotor.cloudmessaging.presentation;

import com.zalvotor.cloudmessaging.presentation.viewmodel.NotificationController;

import contract.NotificationConfigurationsContract;

public final class CloudMessagingService_MembersInjector {
  public static void injectNotificationConfigurations(CloudMessagingService instance,
      NotificationConfigurationsContract notificationConfigurationsContract) {
    instance.notificationConfigurationsContract = notificationConfigurationsContract;
  }

  public static void injectNotificationController(CloudMessagingService instance,
      NotificationController controller) {
    instance.controller = controller;
  }
}

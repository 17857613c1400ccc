package com.zalvotor.cloudmessaging.presentation;

/**
 * Implemented by the service component; MessagingServiceBase casts its component to this type.
 */
public interface CloudMessagingServiceInjector {
    void inject(CloudMessagingService cloudMessagingService);
}

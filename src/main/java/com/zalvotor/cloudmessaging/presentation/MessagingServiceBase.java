/*
 * Builds one Hilt ServiceComponentManager per service on first use and injects the service from
 * the component it yields. onCreate calls inject, which reaches the component through
 * generatedComponent and getComponentManager. createComponentManager and inject are protected, so
 * a subclass can replace either step.
 */
package com.zalvotor.cloudmessaging.presentation;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CloudMessagingService: its fields are injected in onCreate, before the subclass
 * reads them.
 */
public abstract class MessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injecting before super.onCreate() means the fields are already set when the superclass's
        // onCreate runs.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ServiceComponentManager getComponentManager() {
        // Double-checked: one manager per service.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set first, so the service is injected at most once.
            injected = true;
            // If this object is not a CloudMessagingService, or the component does not implement
            // CloudMessagingServiceInjector, a ClassCastException is thrown; injected is already
            // true, so no later call retries.
            CloudMessagingService service = UnsafeCasts.unsafeCast(this);
            ((CloudMessagingServiceInjector) generatedComponent()).inject(service);
        }
    }
}

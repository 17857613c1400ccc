package app.di;

import com.zalvotor.cloudmessaging.presentation.CloudMessagingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component ServiceComponentManager builds per service; the services' bases cast it to their
 * injectors.
 */
public abstract class ServiceC implements ServiceComponent, GeneratedComponent,
    CloudMessagingServiceInjector {
}

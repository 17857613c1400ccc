package app.di;

import android.app.Service;

/**
 * Builder of the service component, reached by ServiceComponentManager through AppComponent.
 */
public interface ServiceComponentBuilder
    extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  @Override
  ServiceComponentBuilder service(Service service);

  @Override
  ServiceC build();
}

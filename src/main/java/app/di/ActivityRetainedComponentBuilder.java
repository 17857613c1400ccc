package app.di;

/**
 * Builder of the retained component, reached by ActivityRetainedComponentManager through
 * AppComponent.
 */
public interface ActivityRetainedComponentBuilder
    extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  @Override
  ActivityRetainedC build();
}

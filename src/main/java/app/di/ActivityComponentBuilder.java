package app.di;

import android.app.Activity;

/**
 * Builder of the activity component, reached by ActivityComponentManager through
 * ActivityRetainedC.
 */
public interface ActivityComponentBuilder
    extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  @Override
  ActivityComponentBuilder activity(Activity activity);

  @Override
  ActivityC build();
}

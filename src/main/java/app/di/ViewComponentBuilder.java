package app.di;

import android.view.View;

/**
 * Builder of the view component, reached by ViewComponentManager through ActivityC.
 */
public interface ViewComponentBuilder
    extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
  @Override
  ViewComponentBuilder view(View view);

  @Override
  ViewC build();
}

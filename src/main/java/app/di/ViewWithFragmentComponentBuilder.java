package app.di;

import android.view.View;

/**
 * Builder of the view-with-fragment component, reached by ViewComponentManager through FragmentC.
 */
public interface ViewWithFragmentComponentBuilder
    extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
  @Override
  ViewWithFragmentComponentBuilder view(View view);

  @Override
  ViewWithFragmentC build();
}

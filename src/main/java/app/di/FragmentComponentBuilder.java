package app.di;

import androidx.fragment.app.Fragment;

/**
 * Builder of the fragment component, reached by FragmentComponentManager through ActivityC.
 */
public interface FragmentComponentBuilder
    extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  @Override
  FragmentComponentBuilder fragment(Fragment fragment);

  @Override
  FragmentC build();
}

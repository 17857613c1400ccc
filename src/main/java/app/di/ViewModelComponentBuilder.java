package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builder of the view model component, used by HiltViewModelFactory for each view model it
 * creates.
 */
public interface ViewModelComponentBuilder
    extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  @Override
  ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

  /**
   * No binding of this graph takes the ViewModelLifecycle, so the builder does not keep it.
   */
  @Override
  default ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  ViewModelC build();
}

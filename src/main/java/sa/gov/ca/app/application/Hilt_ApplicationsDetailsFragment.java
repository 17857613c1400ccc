/*
 * Hilt injection base for a fragment built on BaseBindingFragment. On attach it wraps the
 * fragment's context in a Hilt context wrapper and injects the fragment once. It does this by
 * casting the component from a lazily created FragmentComponentManager to
 * ApplicationsDetailsFragmentInjector. getContext returns that wrapper, and the layout inflater is
 * cloned with a similar wrapper so inflated views reach the fragment's component. ViewModels are
 * created through Hilt's fragment factory.
 */
package sa.gov.ca.app.application;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.BaseBindingFragment;

public abstract class Hilt_ApplicationsDetailsFragment<binding extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<binding> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created on the first attach and reused afterwards. getContext hands this wrapper out instead
   * of the raw context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from Hilt's flag in initializeComponentContext. When true, getContext keeps returning the
   * wrapper even after the fragment's own context is gone.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Wraps the fragment's context once so that it can provide the component.
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // The wrapper and the flag are computed together, only while contextWrapper is still null,
      // so both reflect the first context seen.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, the fragment has no context. Unless the flag disables this,
    // null is returned instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // A stored wrapper must belong to the same activity being attached. Reattaching a fragment
    // that kept a wrapper from another activity fails this check.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Runs only after the wrapper exists, because the component depends on the attached context;
    // the injected flag makes repeated attaches inject nothing.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context tied to it, so they can obtain the
    // fragment-level component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes a second onAttach skip injection.
      injected = true;
      ((ApplicationsDetailsFragmentInjector) generatedComponent()).inject((ApplicationsListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

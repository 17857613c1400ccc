/*
 * Injects the home address fragment through Hilt on its first attach, using a fragment component
 * that is created lazily and then shared. Attaching wraps the host context in a Hilt context
 * wrapper, and getContext returns that wrapper instead of the raw context. The layout inflater and
 * the default ViewModel factory are also replaced with Hilt-aware ones, so views and view models
 * made for this fragment resolve through the component that injected it.
 */
package sa.gov.ca.app.application.addressinfo.homeaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseFragment;
import app.base.BasePresenter;

/**
 * Hilt base of HomeAddressFragment. injectOnce casts to that class and to HomeAddressFragmentInjector, so a
 * mismatch throws ClassCastException.
 */
public abstract class HomeAddressBindingFragment<binding extends androidx.viewbinding.ViewBinding, V, P extends BasePresenter<V>> extends BaseFragment<binding, V, P> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so that the manager created in getComponentManager is seen fully built by every
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  // This is the Dagger component lock
  private final Object componentLock = new Object();

  // Injected
  private boolean injected = false;

  /**
   * Built the first time it is needed and then kept; onAttach(Activity) uses it to detect an
   * attach to a different activity.
   */
  private ContextWrapper wrapperContext;

  /**
   * Copies the Hilt flag when the wrapper is created; while it is true, getContext returns the
   * wrapper even when the base context is null.
   */
  private boolean contextAttached;

  private void ensureWrapperContext() {
    if (wrapperContext == null) {
      wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gives null only if the base context is null and the flag is false; in every other case it
   * returns the wrapper, creating it on first use.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    ensureWrapperContext();
    return wrapperContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the fragment comes back attached to a different activity
    // than the one its wrapper was made for.
    dagger.hilt.internal.Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureWrapperContext();
    // Reached on every attach; the injected flag limits the actual injection to the first.
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureWrapperContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates through a clone bound to a Hilt wrapper, so views built for this fragment can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are taken from this fragment's component; other view models fall back to
    // the default factory given here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The outer null test keeps later calls lock-free; the inner test, made under componentLock,
   * ensures that racing threads create only one manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creation hook; getComponentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * injected is set before the call, so the fragment is injected at most once, and a failing
   * inject is not repeated on the next attach.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((HomeAddressFragmentInjector) generatedComponent()).inject(((HomeAddressFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}

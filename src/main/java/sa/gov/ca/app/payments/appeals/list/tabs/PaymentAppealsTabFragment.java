/*
 * Gives PaymentAppealsFragment its Hilt wiring. Attaching wraps the host context in a Hilt
 * fragment context and triggers a single injection through PaymentAppealsTabFragmentInjector,
 * obtained from a component manager built on first use. Both getContext and inflated views see the
 * wrapper rather than the raw host context. View models come from a factory that Hilt wraps around
 * the default one.
 */
package sa.gov.ca.app.payments.appeals.list.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.BaseBindingFragment;

public abstract class PaymentAppealsTabFragment<binding extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<binding> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Read outside the lock in getComponentManager, so it must be volatile for the double-checked
   * creation.
   */
  private volatile FragmentComponentManager componentManager;

  // This is the Dagger component lock
  private final Object componentLock = new Object();

  // Injected
  private boolean injected = false;

  private ContextWrapper wrapperContext;

  private boolean contextAttached;

  /**
   * Only a call made while the wrapper is missing does work, and the flag is read from the same
   * host context at that moment.
   */
  private void ensureWrapperContext() {
    if (wrapperContext == null) {
      wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached with the flag false, this behaves like a plain fragment and returns null.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    ensureWrapperContext();
    return wrapperContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment retained across a new activity fails here, because its cached wrapper still
    // points at the old activity.
    dagger.hilt.internal.Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureWrapperContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // In androidx, super.onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so these two calls usually find the work already done.
    ensureWrapperContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    // Setting the flag first means a second attach, or an inject that throws, never triggers
    // another injection.
    if (!injected) {
      injected = true;
      ((PaymentAppealsTabFragmentInjector) generatedComponent()).inject(((PaymentAppealsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}

/*
 * Hilt injection base for a binding fragment. On attach it builds a fragment context wrapper, then
 * injects itself once through the component returned by generatedComponent(), which is created
 * lazily under a lock. getContext and the layout inflater hand out Hilt wrappers instead of the
 * raw host context. The default view model factory is wrapped so Hilt view models resolve.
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

/**
 * Base for PaymentAppealsFragment2. injectOnce casts to that class and to
 * PaymentAppealsSecondTabInjector, so a mismatch throws ClassCastException.
 */
public abstract class PaymentAppealsSecondTabFragment<binding extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<binding> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  // This is the Dagger component lock
  private final Object componentLock = new Object();

  // Injected
  private boolean injected = false;

  /**
   * Created on the first attach or getContext call with a host context, then reused for the
   * fragment's lifetime.
   */
  private ContextWrapper wrapperContext;

  /**
   * Holds the Hilt get-context fix flag, and when true getContext keeps returning the wrapper
   * after the host context is gone.
   */
  private boolean contextAttached;

  private void ensureWrapperContext() {
    if (wrapperContext == null) {
      wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag off, null is returned, just as a plain detached fragment
    // would.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    ensureWrapperContext();
    return wrapperContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper belongs to another activity, which
    // happens if this fragment instance is reattached to a new host.
    dagger.hilt.internal.Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureWrapperContext();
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
    // Inflated views get a wrapper tied to this fragment, so they can be injected with fragment
    // bindings.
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
    // Both onAttach overloads reach here, and the flag makes only the first call inject.
    if (!injected) {
      injected = true;
      ((PaymentAppealsSecondTabInjector) generatedComponent()).inject(((PaymentAppealsFragment2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}

/*
 * Adds Dagger Hilt member injection to the MVI screen fragment base for SettingsFragment.
 * Attaching first builds a context wrapper around the host context. inject() then obtains the
 * fragment component from a FragmentComponentManager created lazily under a lock, casts it to
 * SettingsFragmentEntryPoint and injects this instance. The wrapper is what getContext returns,
 * inflaters are cloned onto a fragment-bound wrapper, and Hilt's fragment factory fronts the
 * superclass view model factory.
 */
package sa.gov.ca.app.home.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import sa.gov.ca.base.mvi.BaseMviScreenFragment;
import sa.gov.ca.base.mvi.MviViewModel;

public abstract class SettingsBaseFragment<binding extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviScreenFragment<binding, STATE, EFFECT, EVENT,VM> implements GeneratedComponentManager {
	 
	  /**
	   * Built once, on first attach, and reused across later attaches to the same activity.
	   */
	  private ContextWrapper componentContext;

	  private volatile FragmentComponentManager componentManager;

	  private final Object componentLock = new Object();

	  private boolean injected = false;

	  private void initContextWrapper() {
	    if (componentContext == null) {
	      // needsContextWrap is read from the same host context and only when the wrapper is first
	      // made, so it is false before any attach.
	      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
	      needsContextWrap = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	    }
	  }
	  @Override
	  public Context getContext() {
	    // Example: detached with the flag false gives null, just like Fragment.getContext;
	    // detached with the flag true still returns the earlier wrapper.
	    if (super.getContext() == null && !needsContextWrap) {
	      return null;
	    }
	    initContextWrapper();
	    return componentContext;
	  }

	  @Override
	  public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    final ContextWrapper componentContext = this.componentContext;
	    // Rejects with IllegalStateException a reattach whose activity differs from the one
	    // wrapped before, as with retained fragments.
	    dagger.hilt.internal.Preconditions.checkState(
	        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
	        "onAttach called multiple times with different Context! Hilt Fragments"
	            + " should not be retained.");
	    initContextWrapper();
	    inject();
	  }

	  @Override
	  public void onAttach(Context context) {
	    super.onAttach(context);
	    initContextWrapper();
	    // onAttach(Activity) and onAttach(Context) may both run; the guards keep wrapping and injection to a single time.
	    inject();
	  }

	  @Override
	  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
	    // Inflated views get the fragment-bound wrapper, so they can reach this fragment's
	    // component.
	    return inflater.cloneInContext(
	        FragmentComponentManager.createContextWrapper(inflater, this));
	  }
	  
	  @Override
	  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
	        this,
	        super.getDefaultViewModelProviderFactory());
	  }
	  @Override
	  public final Object generatedComponent() {
	    return getComponentManager().generatedComponent();
	  }

	  private boolean needsContextWrap;

	  /**
	   * The volatile read skips the lock after creation; the inner check prevents a second manager
	   * under contention.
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

	  protected FragmentComponentManager createComponentManager() {
	    return new FragmentComponentManager(this);
	  }

	  protected void inject() {
	    if (!injected) {
	      injected = true;
	      SettingsFragmentEntryPoint
          sA_GOV_CA_APP_HOME_SETTINGS_SETTINGSFRAGMENTENTRYPOINT = (SettingsFragmentEntryPoint) generatedComponent();
                  SettingsFragmentEntryPoint
          settingsFragmentEntryPoint = sA_GOV_CA_APP_HOME_SETTINGS_SETTINGSFRAGMENTENTRYPOINT;
                  // A ClassCastException results here if this object is not a SettingsFragment.
                  SettingsFragment settingsFragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
                settingsFragmentEntryPoint.inject(settingsFragment);
	    }
	  }

	 
}

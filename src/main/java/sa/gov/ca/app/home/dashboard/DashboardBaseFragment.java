/*
 * Gives an MVI screen fragment Dagger Hilt member injection and a context that reaches the
 * fragment component. On attach, initContextWrapper wraps the host context once. inject() then
 * takes the component from a lazily built FragmentComponentManager, casts it to
 * DashboardFragmentEntryPoint and injects this instance as DashboardFragment. getContext hands out
 * that wrapper instead of the raw host context, and layout inflation goes through a similar
 * wrapper. View models come from Hilt's fragment factory, with the superclass factory as the
 * fallback.
 */
package sa.gov.ca.app.home.dashboard;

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

public abstract class DashboardBaseFragment<binding extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviScreenFragment<binding, STATE, EFFECT, EVENT,VM> implements GeneratedComponentManager {
	 
	  /**
	   * Created on the first attach and kept afterwards. onAttach(Activity) compares the activity
	   * behind it with any later activity.
	   */
	  private ContextWrapper componentContext;

	  private volatile FragmentComponentManager componentManager;

	  private final Object componentLock = new Object();

	  private boolean injected = false;

	  private void initContextWrapper() {
	    if (componentContext == null) {
	      // The flag is set only here, alongside the first wrapper, so it stays false until the
	      // first attach.
	      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
	      needsContextWrap = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	    }
	  }
	  @Override
	  public Context getContext() {
	    // Before the first attach this returns null. After detach, super.getContext() is null
	    // again: if the flag is false, null is returned as a plain Fragment would; if it is true,
	    // the old wrapper is still returned.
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
	    // Throws IllegalStateException when the fragment was first attached to a different
	    // activity, as happens to a fragment retained across activity recreation.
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
	    // Both this and onAttach(Activity) initialise and inject; the null check and injected flag make the later
	    // call a no-op.
	    inject();
	  }

	  @Override
	  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
	    // Views inflated by the clone see a context wrapper bound to this fragment rather than the
	    // bare activity context.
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
	   * The same double-checked lazy creation as in the activities, keyed on the volatile field
	   * and componentLock.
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
	      DashboardFragmentEntryPoint
          sA_GOV_CA_APP_HOME_DASHBOARD_DASHBOARDFRAGMENTENTRYPOINT = (DashboardFragmentEntryPoint) generatedComponent();
                  DashboardFragmentEntryPoint
          dashboardFragmentEntryPoint = sA_GOV_CA_APP_HOME_DASHBOARD_DASHBOARDFRAGMENTENTRYPOINT;
                  // Throws ClassCastException unless the runtime class is DashboardFragment or a
                  // subclass of it.
                  DashboardFragment dashboardFragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
                dashboardFragmentEntryPoint.inject(dashboardFragment);
	    }
	  }

	 
}

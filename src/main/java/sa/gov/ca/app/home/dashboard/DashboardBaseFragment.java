package sa.gov.ca.app.home.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import l7.b_2;

import sa.gov.ca.base.mvi.BaseMviScreenFragment;
import sa.gov.ca.base.mvi.MviViewModel;

public abstract class DashboardBaseFragment<binding extends e1.a_2, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviScreenFragment<binding, STATE, EFFECT, EVENT,VM> implements b_2 {
	 
	  private ContextWrapper componentContext;

	  private volatile FragmentComponentManager componentManager;

	  private final Object componentLock = new Object();

	  private boolean injected = false;

	  private void initContextWrapper() {
	    // Created at most once; needsContextWrap is recorded at the same moment and never
	    // recomputed.
	    if (componentContext == null) {
	      componentContext = FragmentComponentManager.createContextWrapper(super.C(), this);
	      needsContextWrap = g7.a_2.a(super.C());
	    }
	  }
	  @Override
	  public Context C() {
	    // Null only when the superclass has no context and no wrap was recorded; otherwise the
	    // cached wrapper is returned, even after the superclass context is gone.
	    if (super.C() == null && !needsContextWrap) {
	      return null;
	    }
	    initContextWrapper();
	    return componentContext;
	  }

	  @Override
	  public void I0(Activity activity) {
	    super.I0(activity);
	    // Read before initContextWrapper: the check passes on first attach, or when the existing
	    // wrapper's activity is this one. The wrapper is never replaced, so another activity would
	    // leave it stale.
	    final ContextWrapper componentContext = this.componentContext;
	    l7.c_2.c(
	        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
	        "onAttach called multiple times with different Context! Hilt Fragments"
	            + " should not be retained.");
	    initContextWrapper();
	    inject();
	  }

	  @Override
	  public void J0(Context context) {
	    super.J0(context);
	    initContextWrapper();
	    // Both this and I0 initialise and inject; the null check and injected flag make the later
	    // call a no-op.
	    inject();
	  }

	  @Override
	  public LayoutInflater V0(Bundle savedInstanceState) {
	    LayoutInflater inflater = super.V0(savedInstanceState);
	    // Clones instead of altering the superclass inflater, so only views inflated through this
	    // one get the fragment-bound context.
	    return inflater.cloneInContext(
	        FragmentComponentManager.createContextWrapper(inflater, this));
	  }
	  
	  @Override
	  public q0_2.b_2 g1() {
	    return j7.a_2.b(
	        this,
	        super.g1());
	  }
	  @Override
	  public final Object l0() {
	    return getComponentManager().l0();
	  }

	  private boolean needsContextWrap;

	  public final FragmentComponentManager getComponentManager() {
	    // Double-checked locking: volatile publishes the manager safely and the lock limits
	    // creation to one.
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
	      // Set before injecting, so a second attach callback or nested call does nothing.
	      injected = true;
	      DashboardFragmentEntryPoint
          sA_GOV_CA_APP_HOME_DASHBOARD_DASHBOARDFRAGMENTENTRYPOINT = (DashboardFragmentEntryPoint) l0();
                  DashboardFragmentEntryPoint
          dashboardFragmentEntryPoint = sA_GOV_CA_APP_HOME_DASHBOARD_DASHBOARDFRAGMENTENTRYPOINT;
                  DashboardFragment dashboardFragment = l7.d_2.a(this);
                dashboardFragmentEntryPoint.inject(dashboardFragment);
	    }
	  }

	 
}

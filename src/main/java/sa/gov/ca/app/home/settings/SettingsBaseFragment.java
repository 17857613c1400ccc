package sa.gov.ca.app.home.settings;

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

public abstract class SettingsBaseFragment<binding extends e1.a_2, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviScreenFragment<binding, STATE, EFFECT, EVENT,VM> implements b_2 {
	 
	  private ContextWrapper componentContext;

	  private volatile FragmentComponentManager componentManager;

	  private final Object componentLock = new Object();

	  private boolean injected = false;

	  private void initContextWrapper() {
	    // Built once; needsContextWrap is taken from the superclass context at the same time and
	    // kept.
	    if (componentContext == null) {
	      componentContext = FragmentComponentManager.createContextWrapper(super.C(), this);
	      needsContextWrap = g7.a_2.a(super.C());
	    }
	  }
	  @Override
	  public Context C() {
	    // Returns null only if the superclass has no context and no wrap was ever recorded; once
	    // built, the wrapper keeps being returned.
	    if (super.C() == null && !needsContextWrap) {
	      return null;
	    }
	    initContextWrapper();
	    return componentContext;
	  }

	  @Override
	  public void I0(Activity activity) {
	    super.I0(activity);
	    // Captured before initContextWrapper so the first attach passes; later attaches must come
	    // from the same activity, since the wrapper is never rebuilt.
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
	    // I0 and J0 may both run; the guards keep wrapping and injection to a single time.
	    inject();
	  }

	  @Override
	  public LayoutInflater V0(Bundle savedInstanceState) {
	    LayoutInflater inflater = super.V0(savedInstanceState);
	    // A cloned inflater wraps this fragment, leaving the superclass inflater untouched.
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
	    // Volatile plus the locked recheck ensure one manager per fragment, visible across
	    // threads.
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
	      // Flag set first: injection runs at most once, and a throwing injection is not retried.
	      injected = true;
	      SettingsFragmentEntryPoint
          sA_GOV_CA_APP_HOME_SETTINGS_SETTINGSFRAGMENTENTRYPOINT = (SettingsFragmentEntryPoint) l0();
                  SettingsFragmentEntryPoint
          settingsFragmentEntryPoint = sA_GOV_CA_APP_HOME_SETTINGS_SETTINGSFRAGMENTENTRYPOINT;
                  SettingsFragment settingsFragment = l7.d_2.a(this);
                settingsFragmentEntryPoint.inject(settingsFragment);
	    }
	  }

	 
}

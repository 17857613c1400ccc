package sa.gov.ca.app.home.core;

import android.content.Context;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import sa.gov.ca.base.mvvm.BaseViewModel;
import sa.gov.ca.base.mvvm.ViewModelActivity;

public abstract class HomeBaseActivity<T extends e1.a_2, STATE, VM extends BaseViewModel<STATE>> extends ViewModelActivity<T, STATE, VM> implements l7.b_2 {
	  private volatile ActivityComponentManager componentManager;

	  private final Object componentLock = new Object();

	  private boolean injected = false;

	  /**
	   * Package-private, so only this package can subclass; the listener is added once per
	   * instance during construction.
	   */
	  HomeBaseActivity() {
	    super();
	    addContextListener();
	  }

	  // Injection runs once the activity's context becomes available.
	  private void addContextListener() {
	    s2(new c.b_2() {
	      @Override
	      public void a(Context context) {
	        inject();
	      }
	    });
	  }


	  
	  @Override
	  public q0_2.b_2 g1() {
	    return j7.a_2.a(
	        this,
	        super.g1());
	  }
	
	  @Override
	  public final Object l0() {
	    return getComponentManager().l0();
	  }

	
	  public final ActivityComponentManager getComponentManager() {
	    // The volatile read avoids locking once set; the second check under the lock stops two
	    // threads each creating a manager.
	    if (componentManager == null) {
	    	 synchronized (componentLock) {
                 if (componentManager == null) {
                    componentManager = createComponentManager();
                 }
              }
	    }
	    return componentManager;
	  }

	  
	  protected ActivityComponentManager createComponentManager() {
	    return new ActivityComponentManager(this);
	  }

	  protected void inject() {
	    if (!injected) {
	      // Flag flips first, so injection happens at most once per instance, even if it throws.
	      injected = true;
	      HomeEntryPoint
          sA_GOV_CA_APP_HOME_CORE_HOMEENTRYPOINT = (HomeEntryPoint) l0();
	      HomeEntryPoint
          homeEntryPoint = sA_GOV_CA_APP_HOME_CORE_HOMEENTRYPOINT;
	      HomeActivity homeActivity = l7.d_2.a(this);
              homeEntryPoint.inject(homeActivity);
	    }
	  }
}

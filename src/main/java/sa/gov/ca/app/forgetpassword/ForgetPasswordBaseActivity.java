package sa.gov.ca.app.forgetpassword;

import android.content.Context;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import l7.b_2;

import app.base.BaseActivity;
import mvp.BasePresenter;

public abstract class ForgetPasswordBaseActivity<T extends e1.a_2, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements b_2 {
	  private volatile ActivityComponentManager componentManager;

	  private final Object componentLock = new Object();

	  private boolean injected = false;

	  /**
	   * Package-private, so only classes in this package can extend this base; every instance
	   * registers its injection listener here.
	   */
	  ForgetPasswordBaseActivity() {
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
	    // Double-checked locking: volatile makes a manager built on one thread visible to others,
	    // and the lock keeps it to one instance.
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
	      // Set before injecting, so a repeated or nested call returns at once; a failed injection
	      // is never retried.
	      injected = true;
	      ForgetPasswordEntryPoint
          sA_GOV_CA_APP_FORGETPASSWORD_FORGETPASSWORDENTRYPOINT = (ForgetPasswordEntryPoint) l0();
	      ForgetPasswordEntryPoint
          forgetPasswordEntryPoint = sA_GOV_CA_APP_FORGETPASSWORD_FORGETPASSWORDENTRYPOINT;
	     ForgetPasswordActivity forgetPasswordActivity = l7.d_2.a(this);
              forgetPasswordEntryPoint.inject( forgetPasswordActivity);
	    }
	  }
}

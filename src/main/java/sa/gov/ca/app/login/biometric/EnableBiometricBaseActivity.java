package sa.gov.ca.app.login.biometric;

import android.content.Context;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import sa.gov.ca.base.mvi.BaseMviActivity;

public abstract class EnableBiometricBaseActivity<T extends e1.a_2, STATE, EFFECT, EVENT, VM extends sa.gov.ca.base.mvi.MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviActivity<T, STATE, EFFECT, EVENT, VM> implements l7.b_2 {
	  private volatile ActivityComponentManager componentManager;

	  private final Object componentLock = new Object();

	  private boolean injected = false;

	  /**
	   * Package-private, so only this package can subclass; each instance registers its injection
	   * listener while being constructed.
	   */
	  EnableBiometricBaseActivity() {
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
	    // Double-checked locking: volatile makes the manager visible across threads, and the lock
	    // prevents a second one being built.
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
	      // Flag set before injecting, so repeated or nested calls do nothing and a failed
	      // injection is not retried.
	      injected = true;
	      EnableBiometricLoginEntryPoint
          sA_GOV_CA_APP_LOGIN_BIOMETRIC_ENABLEBIOMETRICLOGINENTRYPOINT = (EnableBiometricLoginEntryPoint) l0();
	      EnableBiometricLoginEntryPoint
          enableBiometricLoginEntryPoint = sA_GOV_CA_APP_LOGIN_BIOMETRIC_ENABLEBIOMETRICLOGINENTRYPOINT;
	      EnableBiometricLoginActivity enableBiometricLoginActivity = l7.d_2.a(this);
              enableBiometricLoginEntryPoint.inject(enableBiometricLoginActivity);
	    }
	  }
}

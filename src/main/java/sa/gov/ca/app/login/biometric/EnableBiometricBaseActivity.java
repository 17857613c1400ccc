/*
 * Hooks Dagger Hilt member injection into the MVI activity base for EnableBiometricLoginActivity.
 * A context-available listener registered in the constructor calls inject(). inject() fetches the
 * activity component from a lazily created, lock-guarded ActivityComponentManager, casts it to
 * EnableBiometricLoginEntryPoint and injects this instance. The default view model factory is
 * wrapped by Hilt's activity factory, so MVI view models share that component.
 */
package sa.gov.ca.app.login.biometric;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import sa.gov.ca.base.mvi.BaseMviActivity;

public abstract class EnableBiometricBaseActivity<T extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT, VM extends sa.gov.ca.base.mvi.MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviActivity<T, STATE, EFFECT, EVENT, VM> implements dagger.hilt.internal.GeneratedComponentManager {
	  /**
	   * Volatile, so the first null check can run without the lock and still see a fully
	   * constructed manager.
	   */
	  private volatile ActivityComponentManager componentManager;

	  private final Object componentLock = new Object();

	  /**
	   * Set true before injecting; later calls to inject() then return without doing anything.
	   */
	  private boolean injected = false;

	  /**
	   * Package-private constructor, so only subclasses in this package can extend the base.
	   */
	  EnableBiometricBaseActivity() {
	    super();
	    addContextListener();
	  }

	  // Injection runs once the activity's context becomes available.
	  private void addContextListener() {
	    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
	      @Override
	      public void onContextAvailable(Context context) {
	        inject();
	      }
	    });
	  }


	  
	  @Override
	  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
	        this,
	        super.getDefaultViewModelProviderFactory());
	  }
	
	  @Override
	  public final Object generatedComponent() {
	    return getComponentManager().generatedComponent();
	  }

	
	  public final ActivityComponentManager getComponentManager() {
	    // Two threads may both pass the first check; the second check inside the lock lets only
	    // one create the manager.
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
	      injected = true;
	      EnableBiometricLoginEntryPoint
          sA_GOV_CA_APP_LOGIN_BIOMETRIC_ENABLEBIOMETRICLOGINENTRYPOINT = (EnableBiometricLoginEntryPoint) generatedComponent();
	      EnableBiometricLoginEntryPoint
          enableBiometricLoginEntryPoint = sA_GOV_CA_APP_LOGIN_BIOMETRIC_ENABLEBIOMETRICLOGINENTRYPOINT;
	      // Throws ClassCastException unless this instance is an EnableBiometricLoginActivity.
	      EnableBiometricLoginActivity enableBiometricLoginActivity = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
              enableBiometricLoginEntryPoint.inject(enableBiometricLoginActivity);
	    }
	  }
}

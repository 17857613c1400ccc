/*
 * Wires Dagger Hilt member injection into an abstract activity base for ForgetPasswordActivity.
 * The constructor registers a context listener. When it fires, inject() asks getComponentManager()
 * for the activity component, casts it to ForgetPasswordEntryPoint and hands this activity to it.
 * The component manager is built lazily, once, and then cached. View model creation is also routed
 * through Hilt, so view models draw on the same component.
 */
package sa.gov.ca.app.forgetpassword;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseActivity;
import app.base.BasePresenter;

public abstract class ForgetPasswordBaseActivity<T extends androidx.viewbinding.ViewBinding, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements GeneratedComponentManager {
	  /**
	   * Volatile so that the unlocked null check in getComponentManager sees a fully constructed
	   * manager.
	   */
	  private volatile ActivityComponentManager componentManager;

	  private final Object componentLock = new Object();

	  /**
	   * Set before the entry point is called, so any repeat call to inject() does nothing.
	   */
	  private boolean injected = false;

	  /**
	   * Package-private, so only classes in this package can extend the base.
	   */
	  ForgetPasswordBaseActivity() {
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
	    // Double-checked locking: the first check skips the lock once the manager exists, and the
	    // second stops two racing threads from each building one.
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
	      ForgetPasswordEntryPoint
          sA_GOV_CA_APP_FORGETPASSWORD_FORGETPASSWORDENTRYPOINT = (ForgetPasswordEntryPoint) generatedComponent();
	      ForgetPasswordEntryPoint
          forgetPasswordEntryPoint = sA_GOV_CA_APP_FORGETPASSWORD_FORGETPASSWORDENTRYPOINT;
	     // This cast fails with ClassCastException unless the runtime instance is a
	     // ForgetPasswordActivity.
	     ForgetPasswordActivity forgetPasswordActivity = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
              forgetPasswordEntryPoint.inject( forgetPasswordActivity);
	    }
	  }
}

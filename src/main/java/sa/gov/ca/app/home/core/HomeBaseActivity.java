/*
 * Gives the view-model activity base for HomeActivity Dagger Hilt member injection. A listener
 * added in the constructor triggers inject(), which lazily creates and caches an
 * ActivityComponentManager, casts its component to HomeEntryPoint and injects this instance. The
 * default view model factory is replaced by Hilt's activity factory, so view models resolve from
 * the same component.
 */
package sa.gov.ca.app.home.core;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import sa.gov.ca.base.mvvm.BaseViewModel;
import sa.gov.ca.base.mvvm.ViewModelActivity;

public abstract class HomeBaseActivity<T extends androidx.viewbinding.ViewBinding, STATE, VM extends BaseViewModel<STATE>> extends ViewModelActivity<T, STATE, VM> implements dagger.hilt.internal.GeneratedComponentManager {
	  /**
	   * Volatile, paired with componentLock, so the manager is published to other threads only
	   * after it is constructed.
	   */
	  private volatile ActivityComponentManager componentManager;

	  private final Object componentLock = new Object();

	  /**
	   * Flipped before injecting, so a second trigger cannot inject the members twice.
	   */
	  private boolean injected = false;

	  HomeBaseActivity() {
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
	    // Wraps the superclass factory in Hilt's activity factory and keeps the superclass factory
	    // as the fallback.
	    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
	        this,
	        super.getDefaultViewModelProviderFactory());
	  }
	
	  @Override
	  public final Object generatedComponent() {
	    return getComponentManager().generatedComponent();
	  }

	
	  public final ActivityComponentManager getComponentManager() {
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
	      HomeEntryPoint
          sA_GOV_CA_APP_HOME_CORE_HOMEENTRYPOINT = (HomeEntryPoint) generatedComponent();
	      HomeEntryPoint
          homeEntryPoint = sA_GOV_CA_APP_HOME_CORE_HOMEENTRYPOINT;
	      // Throws ClassCastException if this instance is not actually a HomeActivity.
	      HomeActivity homeActivity = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
              homeEntryPoint.inject(homeActivity);
	    }
	  }
}

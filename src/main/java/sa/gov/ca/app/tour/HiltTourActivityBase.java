/*
 * Adds Hilt injection to an MVI activity base. The constructor registers a context-available
 * listener that calls inject(). inject() fetches the generated component, casts it to
 * TourActivityInjector and injects this object as a TourActivity, once per instance. The component
 * comes from an ActivityComponentManager that is built lazily on first use and then shared by
 * generatedComponent() and inject(). View models are created through Hilt's activity factory,
 * which wraps the factory the superclass would return.
 */
package sa.gov.ca.app.tour;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import sa.gov.ca.base.mvi.BaseMviActivity;
import sa.gov.ca.base.mvi.MviViewModel;

public abstract class HiltTourActivityBase<T extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>>
        extends BaseMviActivity<T, STATE, EFFECT, EVENT, VM> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager assigned inside the lock is seen by threads that read it without
   * locking.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltTourActivityBase() {
    registerInjectionListener();
  }

  // Members are injected once a context becomes available to the activity.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock keeps two racing threads from each building a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((TourActivityInjector) generatedComponent()).inject((TourActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Wires Hilt dependency injection into DashboardActivity through the presenter-based BaseActivity.
 * Once the activity's context is available, the listener registered in the constructor calls
 * inject(). inject() obtains the component through a lazily created ActivityComponentManager,
 * casts it to DashboardInjector and injects this instance, with the injected flag preventing a
 * second injection.
 */
package sa.gov.ca.app.dashboard;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DashboardBaseActivity<T extends androidx.viewbinding.ViewBinding, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor for creating componentManager, kept private so no outside code can hold it.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  DashboardBaseActivity() {
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    // Injects dependencies as soon as the activity's context is available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }});
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the superclass default factory so that injected ViewModels
    // can be built.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Fast path: once the manager exists, callers return it without taking the lock.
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
      ((DashboardInjector) generatedComponent()).inject(((DashboardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}

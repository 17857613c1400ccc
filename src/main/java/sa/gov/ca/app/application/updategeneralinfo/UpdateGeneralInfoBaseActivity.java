/*
 * Connects an UpdateGeneralInfoActivity to Hilt injection. The constructor registers a listener
 * that runs inject() once a context exists. inject() fetches the activity component through
 * componentManager(), which builds the manager lazily with double-checked locking, then casts the
 * component to UpdateGeneralInfoInjector and injects this instance once.
 */
package sa.gov.ca.app.application.updategeneralinfo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class UpdateGeneralInfoBaseActivity<T extends androidx.viewbinding.ViewBinding, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
   * on the unlocked fast path.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; registering here puts the
   * listener in place before the activity receives its context.
   */
  UpdateGeneralInfoBaseActivity() {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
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
      // Set before the call so that a second context-available event, or a re-entrant call, skips
      // injection.
      injected = true;
      ((UpdateGeneralInfoInjector) generatedComponent()).inject(((UpdateGeneralInfoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}

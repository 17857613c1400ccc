/*
 * Supplies Hilt injection for ConfirmMobileActivity on the presenter-based BaseActivity. A
 * context-available listener added in the constructor calls inject(), which fetches the activity
 * component, casts it to ConfirmMobileInjector and injects this instance once. The component comes
 * from an ActivityComponentManager that is created lazily, and only once, under componentLock.
 */
package sa.gov.ca.app.confirmmobile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ConfirmMobileBaseActivity<T extends androidx.viewbinding.ViewBinding, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements GeneratedComponentManager {
  /**
   * Written only inside the synchronized block; volatile makes that single write visible to later
   * unsynchronized reads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ConfirmMobileBaseActivity() {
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
    // Delegates to Hilt's activity factory, passing the superclass default factory for Hilt to
    // wrap.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so calling generatedComponent() early triggers creation of the manager.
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
    // Nothing here resets injected, so an instance is injected at most once even if inject() runs
    // again.
    if (!injected) {
      injected = true;
      ((ConfirmMobileInjector) generatedComponent()).inject(((ConfirmMobileActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}

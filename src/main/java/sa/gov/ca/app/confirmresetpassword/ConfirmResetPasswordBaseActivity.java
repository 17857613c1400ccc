/*
 * Hooks ConfirmResetPasswordActivity into Hilt injection on top of BaseActivity with a presenter.
 * The constructor registers a context-available listener whose callback runs inject(). inject()
 * uses componentManager() to get or lazily create the single ActivityComponentManager, casts its
 * component to ConfirmResetPasswordInjector and injects the activity. The call is skipped if the
 * injected flag is already set.
 */
package sa.gov.ca.app.confirmresetpassword;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ConfirmResetPasswordBaseActivity<T extends androidx.viewbinding.ViewBinding, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend the class.
   */
  ConfirmResetPasswordBaseActivity() {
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
    // componentManager() stores the returned manager and reuses it for the life of this instance.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The cast of this to ConfirmResetPasswordActivity succeeds only when the running object is
    // that subclass.
    if (!injected) {
      injected = true;
      ((ConfirmResetPasswordInjector) generatedComponent()).inject(((ConfirmResetPasswordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}

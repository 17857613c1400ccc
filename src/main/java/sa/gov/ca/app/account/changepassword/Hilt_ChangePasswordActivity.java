/*
 * Hilt base for ChangePasswordActivity. The constructor hooks a listener that injects the activity
 * once a context is available. inject() casts the component held by a lazily created
 * ActivityComponentManager to ChangePasswordActivityInjector and injects the members, at most
 * once. getDefaultViewModelProviderFactory hands ViewModel creation to Hilt's activity factory.
 */
package sa.gov.ca.app.account.changepassword;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ChangePasswordActivity<T extends androidx.viewbinding.ViewBinding, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Lazily assigned inside componentManager(). volatile lets the unsynchronized first check see a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChangePasswordActivity() {
    setupInjection();
  }

  // Injects members as soon as a context is available.
  private void setupInjection() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Requests for ViewModels pass through Hilt's factory first, with the inherited default
    // factory underneath it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      // The injected flag prevents a second member injection if the listener fires again or a
      // subclass calls inject() directly.
      injected = true;
      ((ChangePasswordActivityInjector) generatedComponent()).inject((ChangePasswordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

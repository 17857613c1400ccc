/*
 * Hooks the dependents presenter-based activity into Hilt. The constructor registers a
 * context-available listener that injects the activity once, through an activity component that is
 * created lazily. The default ViewModel factory is replaced with Hilt's. Injection casts this
 * object to DependentsActivity.
 */
package sa.gov.ca.app.eligibility.dependents;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class DependentsHiltActivity<T extends androidx.viewbinding.ViewBinding, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P>
    implements dagger.hilt.internal.GeneratedComponentManager {

  // Lazy-initialized in getComponentManager()
  private volatile ActivityComponentManager componentManager;
  // Lock guarding the creation of componentManager
  private final Object componentLock = new Object();
  // Used to ensure injection is done once.
  private boolean injected = false;

  /**
   * Package-private, so subclasses must live in this package. Registering here ensures the
   * listener exists before onCreate dispatches context availability.
   */
  DependentsHiltActivity() {
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Fires during onCreate, so the presenter and other injected fields are ready for code
            // after super.onCreate.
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

  /** Gets the component manager which manages creating the Hilt component. */
  public final ActivityComponentManager getComponentManager() {
    // The volatile read avoids locking once the manager is set, and the recheck under the lock
    // keeps a racing second thread from creating another one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity once through the generated component.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so later or reentrant calls do nothing.
      injected = true;
      ((DependentsActivityInjector) generatedComponent()).inject((DependentsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

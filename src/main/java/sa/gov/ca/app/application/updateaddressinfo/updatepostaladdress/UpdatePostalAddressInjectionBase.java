/*
 * Provides an UpdatePostalAddressActivity with dependencies from Dagger Hilt's activity component.
 * A listener added in the constructor calls injectActivity when a context becomes available.
 * injectActivity gets the component from one lazily created ActivityComponentManager and calls
 * UpdatePostalAddressInjector.inject at most once. The view binding, view and presenter type
 * parameters are passed through to BaseActivity.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class UpdatePostalAddressInjectionBase<T extends androidx.viewbinding.ViewBinding, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P>
        implements GeneratedComponentManager {

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Guards against injecting the activity more than once.
  private boolean injected = false;

  /**
   * Package-private constructor, so subclasses must be in this package.
   */
  UpdatePostalAddressInjectionBase() {
    super();
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    // Injects the activity as soon as a context is available.
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt creates the ViewModels it knows, and the superclass factory creates the rest.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field and the recheck under componentLock mean
    // createComponentManager runs only once, even across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so a later callback returns without injecting again.
      injected = true;
      // The activity component must implement UpdatePostalAddressInjector, or this cast throws
      // ClassCastException.
      UpdatePostalAddressInjector injector =
              ((UpdatePostalAddressInjector) generatedComponent());
      // Unchecked cast that holds only if this object is an UpdatePostalAddressActivity.
      UpdatePostalAddressActivity activity = ((UpdatePostalAddressActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      injector.inject(activity);
    }
  }
}

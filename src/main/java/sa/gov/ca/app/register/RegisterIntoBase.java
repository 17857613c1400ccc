/*
 * Abstract binding activity base, without a view model type parameter, that adds Dagger Hilt
 * injection to BaseBindingActivity. A listener added in the constructor calls injectActivity once
 * a Context is available. injectActivity casts the lazily created activity component to
 * RegisterIntoInjector and injects this instance as a RegisterIntoActivity. The factory override
 * still routes any requested view model through Hilt's activity factory.
 */
package sa.gov.ca.app.register;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;

public abstract class RegisterIntoBase<T extends androidx.viewbinding.ViewBinding>
	extends BaseBindingActivity<T>
	implements dagger.hilt.internal.GeneratedComponentManager {
  /** Lazily created component holder. */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /** Used to ensure lazy initialization of {@link #componentManager}. */
  private final Object componentLock = new Object();

  /**
   * The package-private constructor restricts subclassing to this package and registers the
   * injection hook before the Context exists.
   */
  RegisterIntoBase() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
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
    // Lock only while the field is still null, then recheck inside the lock so concurrent first
    // calls share one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  private boolean injected = false;
  protected void injectActivity() {
    // Guards against injecting twice if the listener fires more than once.
    if (!injected) {
      injected = true;

      ((RegisterIntoInjector) generatedComponent()).inject((RegisterIntoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Abstract base for the ticket list activity that wires Dagger Hilt into a ViewModelActivity. The
 * constructor's context-available listener triggers injectActivity. That method casts the lazily
 * created activity component to TicketsInjector and injects this instance as a TicketsActivity.
 * The default factory is replaced with Hilt's activity factory wrapping the inherited one, so view
 * models can get injected constructor arguments.
 */
package sa.gov.ca.app.tickets.list;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import sa.gov.ca.base.mvvm.BaseViewModel;
import sa.gov.ca.base.mvvm.ViewModelActivity;

public abstract class TicketsBase<T extends androidx.viewbinding.ViewBinding, STATE, VM extends BaseViewModel<STATE>>
	extends ViewModelActivity<T, STATE, VM>
	implements dagger.hilt.internal.GeneratedComponentManager {
  /** Lazily created component holder. */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /** Used to ensure lazy initialization of {@link #componentManager}. */
  private final Object componentLock = new Object();

  /**
   * The package-private constructor keeps subclasses in this package and sets up injection before
   * the Context is available.
   */
  TicketsBase() {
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
    // The lock is taken only while no manager exists. The inner null check stops concurrent first
    // callers from creating two managers.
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
    // The flag ensures injection happens only on the first listener call.
    if (!injected) {
      injected = true;

      ((TicketsInjector) generatedComponent()).inject((TicketsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

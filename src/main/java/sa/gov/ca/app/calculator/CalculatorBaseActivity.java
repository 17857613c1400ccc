/*
 * Gives CalculatorActivity Hilt injection on top of the state-based ViewModelActivity. A listener
 * registered in the constructor calls inject() when the context becomes available. inject()
 * reaches the component through componentManager(), which creates the ActivityComponentManager on
 * first use under componentLock. It then casts the component to CalculatorInjector and injects the
 * activity, guarded by the injected flag.
 */
package sa.gov.ca.app.calculator;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import sa.gov.ca.base.mvvm.BaseViewModel;
import sa.gov.ca.base.mvvm.ViewModelActivity;

public abstract class CalculatorBaseActivity<T extends androidx.viewbinding.ViewBinding, STATE, VM extends BaseViewModel<STATE>> extends ViewModelActivity<T, STATE, VM> implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stays true after the first inject(), so later calls do nothing for this instance.
   */
  private boolean injected = false;

  CalculatorBaseActivity() {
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
    // Hilt's factory wraps the default one, so ViewModels obtained through the default factory can
    // have injected dependencies.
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
    // componentManager() calls this only while holding componentLock.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CalculatorInjector) generatedComponent()).inject(((CalculatorActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}

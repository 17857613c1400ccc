/*
 * Adds Hilt dependency injection to Calculator2Activity, which is built on the MVI base activity
 * with state, effect and event types. The constructor's listener runs inject() once a context
 * exists. inject() takes the component from componentManager(), which lazily builds a single
 * ActivityComponentManager with double-checked locking. It casts that component to
 * Calculator2Injector and injects this instance at most once.
 */
package sa.gov.ca.app.calculator.new_one;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sa.gov.ca.base.mvi.BaseMviActivity;
import sa.gov.ca.base.mvi.MviViewModel;

public abstract class Calculator2BaseActivity<T extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviActivity<T, STATE, EFFECT, EVENT, VM> implements GeneratedComponentManager {
  /**
   * Null until the first componentManager() call; volatile so the unlocked first check sees a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Calculator2BaseActivity() {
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
      // The flag is set first, so if the context-available event fires again the component is not
      // asked to inject a second time.
      injected = true;
      ((Calculator2Injector) generatedComponent()).inject(((Calculator2Activity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}

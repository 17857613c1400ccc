package sa.gov.ca.app.calculator.new_one;

import android.content.Context;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import l7.b_2;
import sa.gov.ca.base.mvi.BaseMviActivity;
import sa.gov.ca.base.mvi.MviViewModel;

/**
 * Its constructor is package-private, so subclasses must live in this package.
 */
public abstract class Calculator2BaseActivity<T extends e1.a_2, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviActivity<T, STATE, EFFECT, EVENT, VM> implements b_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Calculator2BaseActivity() {
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    // Injects dependencies as soon as the activity's context is available.
    s2(new c.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }});
  }

  @Override
  public q0_2.b_2 g1() {
    return j7.a_2.a(this, super.g1());
  }

  @Override
  public final Object l0() {
    return componentManager().l0();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking; without volatile, a thread could see a partly constructed manager.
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
    // injected is set before the injector call, so if injection throws, later calls will not retry
    // it.
    if (!injected) {
      injected = true;
      ((Calculator2Injector) l0()).injectActivity(((Calculator2Activity) l7.d_2.a(this)));
    }
  }
}

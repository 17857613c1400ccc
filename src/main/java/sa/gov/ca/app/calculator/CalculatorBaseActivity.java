package sa.gov.ca.app.calculator;

import android.content.Context;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import sa.gov.ca.base.mvvm.BaseViewModel;
import sa.gov.ca.base.mvvm.ViewModelActivity;

public abstract class CalculatorBaseActivity<T extends e1.a_2, STATE, VM extends BaseViewModel<STATE>> extends ViewModelActivity<T, STATE, VM> implements l7.b_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  CalculatorBaseActivity() {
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
    // The first check skips the lock once created, and the second stops two threads that both saw
    // null from creating two managers.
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
    // Override to supply a different manager; it is created lazily on the first componentManager()
    // call.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // A plain flag set first means a second inject() call, or one made during injection, does
    // nothing.
    if (!injected) {
      injected = true;
      ((CalculatorInjector) l0()).injectActivity(((CalculatorActivity) l7.d_2.a(this)));
    }
  }
}

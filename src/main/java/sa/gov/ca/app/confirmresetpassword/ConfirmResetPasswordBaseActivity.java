package sa.gov.ca.app.confirmresetpassword;

import android.content.Context;

import androidx.lifecycle.q0_2;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ConfirmResetPasswordBaseActivity<T extends e1.a_2, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements l7.b_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ConfirmResetPasswordBaseActivity() {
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
    // This is a fast path without locking once the manager exists; volatile makes that unlocked
    // read see a complete object.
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
    // injected is set first, so a call to inject() made during injection returns early instead of
    // injecting twice.
    if (!injected) {
      injected = true;
      ((ConfirmResetPasswordInjector) l0()).injectActivity(((ConfirmResetPasswordActivity) l7.d_2.a(this)));
    }
  }
}

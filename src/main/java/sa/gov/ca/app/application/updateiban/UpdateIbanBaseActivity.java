package sa.gov.ca.app.application.updateiban;

import android.content.Context;

import androidx.lifecycle.q0_2;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import l7.b_2;

public abstract class UpdateIbanBaseActivity<T extends e1.a_2, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements b_2 {
  /**
   * Read without the lock once created; volatile ensures other threads see the fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  UpdateIbanBaseActivity() {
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
   * Subclasses may override this; componentManager() calls it only until it first returns without
   * throwing.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag only guards repeat calls, so injection runs once even if inject() is called again.
    if (!injected) {
      injected = true;
      ((UpdateIbanInjector) l0()).injectActivity(((UpdateIbanActivity) l7.d_2.a(this)));
    }
  }
}

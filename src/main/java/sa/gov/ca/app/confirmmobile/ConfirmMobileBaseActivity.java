package sa.gov.ca.app.confirmmobile;

import android.content.Context;

import androidx.lifecycle.q0_2;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import l7.b_2;

public abstract class ConfirmMobileBaseActivity<T extends e1.a_2, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements b_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ConfirmMobileBaseActivity() {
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
    // Goes through componentManager(), so calling l0() early triggers creation of the manager.
    return componentManager().l0();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so that two threads racing past the first check create only one
        // manager.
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
    // Only the first call injects, and later calls, including from subclasses, return immediately.
    if (!injected) {
      injected = true;
      ((ConfirmMobileInjector) l0()).injectActivity(((ConfirmMobileActivity) l7.d_2.a(this)));
    }
  }
}

package sa.gov.ca.app.application.updategeneralinfo;

import android.content.Context;

import androidx.lifecycle.q0_2;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import l7.b_2;

/**
 * Only classes in this package can extend this base, because its constructor is package-private.
 */
public abstract class UpdateGeneralInfoBaseActivity<T extends e1.a_2, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements b_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  UpdateGeneralInfoBaseActivity() {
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
    // Double-checked locking: volatile makes the created manager visible to all threads, and the
    // lock keeps it to one instance.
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
      // Set before injecting, so repeat or re-entrant calls return early, and a failed injection
      // is never retried.
      injected = true;
      ((UpdateGeneralInfoInjector) l0()).injectActivity(((UpdateGeneralInfoActivity) l7.d_2.a(this)));
    }
  }
}

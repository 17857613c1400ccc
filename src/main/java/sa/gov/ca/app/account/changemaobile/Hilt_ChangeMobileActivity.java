package sa.gov.ca.app.account.changemaobile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Injects ChangeMobileActivity's members once, through a lazily created activity component
 * manager.
 */
public abstract class Hilt_ChangeMobileActivity<T extends e1.a_2, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P> implements l7.b_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChangeMobileActivity() {
    setupInjection();
  }

  // Injects members as soon as a context is available.
  private void setupInjection() {
    s2(new c.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory g1() {
    return j7.a_2.a(this, super.g1());
  }

  @Override
  public final Object l0() {
    return componentManager().l0();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile publishes the fully built manager to unlocked readers, and
    // the recheck under the lock keeps creation to one instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      // Set before injecting, so later calls do nothing even if injection re-enters.
      injected = true;
      ((ChangeMobileActivityInjector) l0()).injectChangeMobileActivity((ChangeMobileActivity) l7.d_2.a(this));
    }
  }
}

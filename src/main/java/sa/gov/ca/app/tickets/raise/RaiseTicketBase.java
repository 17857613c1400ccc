package sa.gov.ca.app.tickets.raise;

import android.content.Context;

import androidx.lifecycle.q0_2;

import sa.gov.ca.base.mvi.MviViewModel;
import sa.gov.ca.base.mvi.BaseMviActivity;

public abstract class RaiseTicketBase<T extends e1.a_2, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>>
	extends BaseMviActivity<T, STATE, EFFECT, EVENT, VM>
	implements l7.b_2 {
  /** Lazily created component holder. */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  /** Used to ensure lazy initialization of {@link #componentManager}. */
  private final Object componentLock = new Object();

  RaiseTicketBase() {
    addInjectionListener();
  }

  /**
   * The callback ignores its context and calls injectActivity, which guards itself, so repeated
   * callbacks inject this activity only once.
   */
  private void addInjectionListener() {
    s2(new c.b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public q0_2.b_2 g1() {
    return j7.a_2.a(this, super.g1());
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two racing threads create one holder; volatile lets the
        // other thread see it fully built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  private boolean injected = false;
  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so a reentrant or failed inject is never repeated.
      injected = true;

      ((RaiseTicketInjector) l0()).inject((RaiseTicketActivity) l7.d_2.a(this));
    }
  }
}

package sa.gov.ca.app.tour;

import android.content.Context;

import androidx.lifecycle.q0_2;

import l7.b_2;

import sa.gov.ca.base.mvi.BaseMviActivity;
import sa.gov.ca.base.mvi.MviViewModel;

/**
 * Members are injected through the activity's own component instead of constructor arguments, so
 * the activity needs a no-argument construction path.
 */
public abstract class HiltTourActivityBase<T extends e1.a_2, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>>
        extends BaseMviActivity<T, STATE, EFFECT, EVENT, VM> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltTourActivityBase() {
    registerInjectionListener();
  }

  // Members are injected once a context becomes available to the activity.
  private void registerInjectionListener() {
    s2(new c.b_2() {
      @Override
      public void a(Context context) {
        inject();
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
    // The volatile field lets later calls skip the lock. The second check inside the lock keeps
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void inject() {
    // The flag makes a repeated context callback, or a direct call from a subclass, do nothing
    // after the first injection.
    if (!injected) {
      injected = true;
      ((TourActivityInjector) l0()).injectActivity((TourActivity) l7.d_2.a(this));
    }
  }
}

package sa.gov.ca.app.eligibility.ineligibility_reasons.view;

import android.content.Context;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.a_2;
import sa.gov.ca.base.mvi.BaseMviActivity;
import sa.gov.ca.base.mvi.MviViewModel;

/**
 * Hilt base for the MVI activity; injects as IneligibilityReasonsActivity, so any other subclass
 * fails the cast in inject().
 */
public abstract class IneligibilityReasonsHiltActivity<T extends e1.a_2,STATE, EFFECT, EVENT, VM extends MviViewModel<STATE,EFFECT,EVENT>> extends BaseMviActivity<T,STATE, EFFECT, EVENT,VM> implements l7.b_2 {

  // Lazy-initialized in getComponentManager()
  private volatile a_2 componentManager;

  // Lock guarding the creation of componentManager
  private final Object componentLock = new Object();

  // Used to ensure injection is done once.
  private boolean injected = false;

  /**
   * Registered in the constructor, so the callback exists before any later lifecycle step can fire
   * it.
   */
  IneligibilityReasonsHiltActivity() {
    registerInjector();
  }

  private void registerInjector() {
    s2(
        new c.b_2() {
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

  /**
   * Gets the component manager which manages creating the Hilt component.
   */
  public final a_2 getComponentManager() {
    // Double-checked locking; volatile makes the built manager visible to other threads, so
    // createComponentManager() runs once.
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
   * Creates the component manager.
   */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * Injects this activity once through the generated component.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeated callbacks or a failed injection never inject again.
      injected = true;
      ((IneligibilityReasonsActivityInjector) l0()).inject((IneligibilityReasonsActivity) l7.d_2.a(this));
    }
  }
}

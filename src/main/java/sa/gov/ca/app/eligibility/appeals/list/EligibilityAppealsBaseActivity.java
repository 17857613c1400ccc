package sa.gov.ca.app.eligibility.appeals.list;

import android.content.Context;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.a_2;

import l7.b_2;

import sa.gov.ca.base.mvvm.BaseViewModel;
import sa.gov.ca.base.mvvm.ViewModelActivity;

/**
 * This abstract class provides an MVVM (Model-View-ViewModel) architecture for activities with
 * dependency injection support.
 *
 * @param <T> viewBinding class type
 * @param <STATE> ViewModel state class type
 * @param <VM> ViewModel type used by this activity
 */
public abstract class EligibilityAppealsBaseActivity<
                T extends e1.a_2, STATE, VM extends BaseViewModel<STATE>>
        extends ViewModelActivity<T, STATE, VM> implements b_2 {

    /**
     * Volatile so the unlocked null check in getComponentManager only sees a fully built instance
     * from another thread.
     */
    private volatile a_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set once by injectActivity and never reset, so this activity is injected at most once.
     */
    private boolean injected = false;

    /** Creates a new instance of {@code EligibilityAppealsBaseActivity}. */
    EligibilityAppealsBaseActivity() {
        super();
        // This only registers the callback. Injection waits until the callback's a method is
        // called, not during construction.
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        // Injection runs from this callback.
        this.s2(
                new c.b_2() {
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

    /**
     * Returns the component manager, creating it on first use.
     */
    public final a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Checked again under the lock, so createComponentManager runs at most once
                    // per instance.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this activity.
     */
    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    /** Injects this activity, only once. */
    protected void injectActivity() {
        if (injected == false) {
            // Set before injecting, so re-entry or a failed inject never leads to a second
            // injection.
            injected = true;
            EligibilityAppealsInjector activityInjector = ((EligibilityAppealsInjector) l0());
            // Throws ClassCastException if l0() is not an EligibilityAppealsInjector or
            // l7.d_2.a(this) is not an EligibilityAppealsActivity.
            activityInjector.inject((EligibilityAppealsActivity) l7.d_2.a(this));
        }
    }
}

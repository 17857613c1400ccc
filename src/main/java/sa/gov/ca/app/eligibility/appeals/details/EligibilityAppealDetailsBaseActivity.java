package sa.gov.ca.app.eligibility.appeals.details;

import android.content.Context;

import androidx.lifecycle.q0_2;

import app.ui.BaseBindingActivity;

import dagger.hilt.android.internal.managers.a_2;

import l7.b_2;

/** Base class for an activity that requires injection. */
public abstract class EligibilityAppealDetailsBaseActivity<T extends e1.a_2>
        extends BaseBindingActivity<T> implements b_2 {

    /**
     * Volatile so the unlocked null check in getComponentManager only sees a fully built instance.
     */
    private volatile a_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set once by injectActivity and never reset, so this activity is injected at most once.
     */
    private boolean injected = false;

    /** Creates a new instance of {@code EligibilityAppealDetailsBaseActivity}. */
    EligibilityAppealDetailsBaseActivity() {
        super();
        // Injection is deferred until the registered callback's a method is called.
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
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
            // Set before injecting, so a failed or re-entrant inject is not repeated.
            injected = true;
            // Throws ClassCastException if l0() returns something that does not implement
            // EligibilityAppealDetailsInjector.
            EligibilityAppealDetailsInjector activityInjector = ((EligibilityAppealDetailsInjector) l0());
            activityInjector.inject((EligibilityAppealDetailsActivity) l7.d_2.a(this));
        }
    }
}

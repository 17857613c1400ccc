package sa.gov.ca.app.eligibility.appeals.list.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import app.ui.BaseBindingFragment;

import dagger.hilt.android.internal.managers.f_2;

import l7.b_2;

/**
 * Base class for a fragment that requires injection, used for ClosedAppealsFragment.
 */
public abstract class EligibilityAppealsSecondTabBaseFragment<binding extends e1.a_2>
        extends BaseBindingFragment<binding> implements b_2 {

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set by inject before injecting and never reset, so I0 and J0 together inject only once.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    /**
     * Stays false until initContextWrapper first runs. C() uses it to decide whether to return
     * null.
     */
    private boolean hasBaseContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs only while contextWrapper is null. Later changes to super.C() do not replace
            // the wrapper or the flag.
            contextWrapper = f_2.b(super.C(), this);
            hasBaseContext = g7.a_2.a(super.C());
        }
    }

    @Override
    public Context C() {
        if (super.C() == null && !hasBaseContext) {
            // Once hasBaseContext is true, the cached wrapper is returned even if super.C() is
            // null.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void I0(Activity activity) {
        super.I0(activity);
        // Captured before initContextWrapper. On the first attach it is null and the check passes.
        // After that, a different activity fails the check.
        ContextWrapper contextWrapper = this.contextWrapper;
        l7.c_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // J0 also calls inject. The injected flag makes the second call do nothing.
        inject();
    }

    @Override
    public void J0(Context context) {
        super.J0(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater V0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.V0(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public q0_2.b_2 g1() {
        return j7.a_2.b(this, super.g1());
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final f_2 getComponentManager() {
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
     * Creates the component manager for this fragment.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Injects this fragment, only once.
     */
    protected void inject() {
        if (injected == false) {
            injected = true;
            EligibilityAppealsSecondTabInjector activityInjector =
                    ((EligibilityAppealsSecondTabInjector) l0());
            // Throws ClassCastException unless l0() is an EligibilityAppealsSecondTabInjector and
            // l7.d_2.a(this) is a ClosedAppealsFragment.
            activityInjector.inject((ClosedAppealsFragment) l7.d_2.a(this));
        }
    }
}

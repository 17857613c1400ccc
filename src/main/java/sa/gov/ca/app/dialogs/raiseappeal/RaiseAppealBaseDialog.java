package sa.gov.ca.app.dialogs.raiseappeal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import app.ui.BaseBindingDialogFragment;

import dagger.hilt.android.internal.managers.f_2;

import l7.b_2;

/** Base class for a dialog fragment that requires injection. */
public abstract class RaiseAppealBaseDialog<binding extends e1.a_2>
        extends BaseBindingDialogFragment<binding> implements b_2 {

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
        // The wrapper and flag are computed once. Later changes to super.C() do not rebuild them.
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.C(), this);
            hasBaseContext = g7.a_2.a(super.C());
        }
    }

    @Override
    public Context C() {
        // Returns null only while super.C() is null and no base context was recorded. Once
        // hasBaseContext is true, the cached wrapper is returned even if super.C() later turns
        // null.
        if (super.C() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void I0(Activity activity) {
        super.I0(activity);
        // Read before initContextWrapper, so it is null on the first attach and the check passes.
        // Any later attach must satisfy f_2.d(wrapper) == activity.
        ContextWrapper wrapper = contextWrapper;
        l7.c_2.c(wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both I0 and J0 call inject. The injected flag keeps the injection to one.
        inject();
    }

    @Override
    public void J0(Context context) {
        super.J0(context);
        initContextWrapper();
        inject();
    }

    public final f_2 getComponentManager() {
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
            RaiseAppealDialogInjector activityInjector = ((RaiseAppealDialogInjector) l0());
            activityInjector.inject((RaiseAppealDialog) l7.d_2.a(this));
        }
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
}

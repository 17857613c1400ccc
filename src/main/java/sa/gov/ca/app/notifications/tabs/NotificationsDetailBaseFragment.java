package sa.gov.ca.app.notifications.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseBindingFragment;

/**
 * Base for PreviousNotificationsFragment. Injection treats the result of l7.d_2.a(this) as that
 * class.
 */
public abstract class NotificationsDetailBaseFragment<binding extends e1.a_2> extends BaseBindingFragment<binding> implements l7.b_2 {
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager_;
    private final Object componentLockObject = new Object();
    private ContextWrapper contextWrapper;
    private boolean isInjected = false;
    /**
     * Only set while building the wrapper; false before the first build.
     */
    private boolean isGeneratedContext;

    private void ensureContextWrapper() {
        // Created on first need and never replaced. A second attach therefore keeps the first
        // activity's wrapper, and I0 checks for that.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.b(
                    super.C(), this);
            isGeneratedContext = g7.a_2.a(super.C());
        }
    }

    @Override
    public Context C() {
        // No base context and no generated one means there is nothing to wrap, so null is
        // returned.
        if (super.C() == null && !isGeneratedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void I0(Activity activity) {
        super.I0(activity);
        // Must precede ensureContextWrapper: an existing wrapper has to belong to the activity now
        // attaching, else the check fails with the message below.
        ContextWrapper error = contextWrapper;
        l7.c_2.c(error == null || dagger.hilt.android.internal.managers.FragmentComponentManager.d(
                contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void J0(Context context) {
        super.J0(context);
        ensureContextWrapper();
        // Either attach path may come first; the flag in injectFragment keeps injection to one.
        injectFragment();
    }

    @Override
    public LayoutInflater V0(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.V0(savedInstanceState);
        // Cloning keeps the base inflater's settings but swaps in a context derived from this
        // fragment.
        return baseLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.c(
                        baseLayoutInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory g1() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.g1();
        return j7.a_2.b(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager_ == null) {
            synchronized (componentLockObject) {
                // Second check under the lock so concurrent callers share one manager.
                if (componentManager_ == null) {
                    componentManager_ = createComponentManager();
                }
            }
        }
        return componentManager_;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }


    protected void injectFragment() {
        // Runs once per fragment instance; the flag is set first so re-entry returns early.
        if (!isInjected) {
            isInjected = true;
            ((NotificationsDetailInjector) l0()).injectDetailFragment(
                    ((PreviousNotificationsFragment) l7.d_2.a(this)));
        }
    }
}

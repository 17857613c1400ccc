package sa.gov.ca.app.notifications.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseBindingFragment;

/**
 * Base for RecentNotificationsFragment. Injection treats the result of l7.d_2.a(this) as that
 * class.
 */
public abstract class NotificationsTabBaseFragment<binding extends e1.a_2> extends BaseBindingFragment<binding> implements l7.b_2 {
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager_;
    private final Object componentLockObject = new Object();
    private ContextWrapper contextWrapper;
    private boolean isInjected = false;
    /**
     * Assigned only when the wrapper is built, so it reads false until then.
     */
    private boolean isGeneratedContext;

    private void ensureContextWrapper() {
        // Built once and kept. A later attach reuses the first wrapper, which is why I0 checks it
        // before calling here.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.b(
                    super.C(), this);
            isGeneratedContext = g7.a_2.a(super.C());
        }
    }

    @Override
    public Context C() {
        // With no base context and none generated, returns null rather than wrapping a null
        // context.
        if (super.C() == null && !isGeneratedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void I0(Activity activity) {
        super.I0(activity);
        // Runs before ensureContextWrapper. A wrapper left from an earlier attach must resolve to
        // this same activity, or the check fails with the message below.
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
        // Both attach paths call this. isInjected lets only the first one inject.
        injectFragment();
    }

    @Override
    public LayoutInflater V0(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.V0(savedInstanceState);
        // The inflater is cloned over a context built from this fragment, so views inflated here
        // use that context.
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
                // Rechecked inside the lock, so each fragment gets at most one manager.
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
        // The flag is set before injecting, so a nested or second attach skips it.
        if (!isInjected) {
            isInjected = true;
            ((NotificationsTabInjector) l0()).injectTabFragment(
                    ((RecentNotificationsFragment) l7.d_2.a(this)));
        }
    }
}

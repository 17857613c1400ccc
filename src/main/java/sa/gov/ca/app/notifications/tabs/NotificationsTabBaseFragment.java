/*
 * Adds Hilt injection to a view-binding fragment built on BaseBindingFragment. Each onAttach
 * overload builds a context wrapper around the host context and then calls injectFragment.
 * injectFragment casts the component of a lazily created FragmentComponentManager to
 * NotificationsTabInjector and injects the fragment a single time. getContext and
 * onGetLayoutInflater expose wrapped contexts, so code and inflated views reach the wrapper rather
 * than the host context. getDefaultViewModelProviderFactory puts Hilt's fragment factory in front
 * of the default one.
 */
package sa.gov.ca.app.notifications.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseBindingFragment;

/**
 * Base for RecentNotificationsFragment. Injection treats the result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) as that
 * class.
 */
public abstract class NotificationsTabBaseFragment<binding extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<binding> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so that the unlocked check in getComponentManager sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager_;
    private final Object componentLockObject = new Object();
    /**
     * Stays null until the first attach, or until getContext is called while a host context
     * exists.
     */
    private ContextWrapper contextWrapper;
    private boolean isInjected = false;
    /**
     * Read from FragmentGetContextFix when the wrapper is created. When true, getContext still
     * returns the wrapper after super.getContext() turns null.
     */
    private boolean isGeneratedContext;

    private void ensureContextWrapper() {
        // Built once and kept. A later attach reuses the first wrapper, which is why onAttach(Activity) checks it
        // before calling here.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            isGeneratedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, for example before attach, this returns null
        // rather than wrapping a null context.
        if (super.getContext() == null && !isGeneratedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on the first attach, so the check passes. On a later attach, the existing wrapper's
        // activity must equal activity, or checkState throws with the message below.
        ContextWrapper error = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(error == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        // Called after the check. Because the wrapper is kept, this builds it only on the first
        // attach.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No activity check on this path. injectFragment's flag means whichever overload runs
        // first does the injection.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper built around the base inflater, so views inflated here resolve
        // to the fragment's wrapped context.
        return baseLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        baseLayoutInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory remains the fallback inside Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager via getComponentManager.
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Locking is skipped once the manager exists. The inner check keeps two racing threads
        // from creating two managers.
        if (componentManager_ == null) {
            synchronized (componentLockObject) {
                if (componentManager_ == null) {
                    componentManager_ = createComponentManager();
                }
            }
        }
        return componentManager_;
    }

    /**
     * Overridable source of the manager used by getComponentManager.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }


    protected void injectFragment() {
        if (!isInjected) {
            // The flag is set before inject, so a second attach callback does not inject again.
            isInjected = true;
            ((NotificationsTabInjector) generatedComponent()).inject(
                    ((RecentNotificationsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}

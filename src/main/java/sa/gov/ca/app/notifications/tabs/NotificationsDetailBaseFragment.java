/*
 * Adds Hilt injection to a view-binding fragment built on BaseBindingFragment. Both onAttach
 * overloads build a context wrapper around the host context and then run injectFragment.
 * injectFragment casts the component of a lazily built FragmentComponentManager to
 * NotificationsDetailInjector and injects the fragment once. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so callers and inflated views see the wrapper instead of the raw host
 * context. getDefaultViewModelProviderFactory wraps the default factory with Hilt's fragment
 * factory.
 */
package sa.gov.ca.app.notifications.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseBindingFragment;

/**
 * Base for PreviousNotificationsFragment. Injection treats the result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) as that
 * class.
 */
public abstract class NotificationsDetailBaseFragment<binding extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<binding> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile for the unlocked first read in getComponentManager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager_;
    private final Object componentLockObject = new Object();
    /**
     * Null until the first attach, or the first getContext call made while a host context exists.
     */
    private ContextWrapper contextWrapper;
    private boolean isInjected = false;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. If it is true, getContext keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    private boolean isGeneratedContext;

    private void ensureContextWrapper() {
        // Created on first need and never replaced. A second attach therefore keeps the first
        // activity's wrapper, and onAttach(Activity) checks for that.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            isGeneratedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and this flag is still false, so the method
        // returns null instead of wrapping a null context. After detach it also returns null,
        // unless the flag was true when the wrapper was built.
        if (super.getContext() == null && !isGeneratedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is null and the check passes. On a later attach, the
        // wrapper's activity must be the same instance as activity, or checkState throws with this
        // message.
        ContextWrapper error = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(error == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        // Runs after the check, and builds the wrapper only on the first attach.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no activity check. Both overloads call injectFragment, and its flag
        // stops a second injection.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around the base inflater, so views inflated for
        // this fragment get the fragment's wrapped context.
        return baseLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        baseLayoutInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's fragment factory, with the superclass factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is built on first access through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists. The second check stops two
        // racing threads from each building a manager.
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
     * Protected, so a subclass can supply the manager.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }


    protected void injectFragment() {
        if (!isInjected) {
            // Set before injecting, so any later call, including the second onAttach path, returns
            // at once.
            isInjected = true;
            ((NotificationsDetailInjector) generatedComponent()).inject(
                    ((PreviousNotificationsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}

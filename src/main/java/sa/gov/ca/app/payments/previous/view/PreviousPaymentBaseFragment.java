/*
 * Connects an MVI screen fragment to Hilt. On attach, the fragment wraps the host context, checks
 * that it is not being attached to a different activity, and injects the concrete
 * PreviousPaymentFragment from the fragment component. The same wrapper is returned by
 * getContext() and is bound into a cloned layout inflater, so inflated views resolve dependencies
 * through this fragment. The component manager is built lazily under a lock, and the default view
 * model factory is wrapped by Hilt.
 */
package sa.gov.ca.app.payments.previous.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import sa.gov.ca.base.mvi.BaseMviScreenFragment;
import sa.gov.ca.base.mvi.MviViewModel;

public abstract class PreviousPaymentBaseFragment<
        binding extends androidx.viewbinding.ViewBinding, STATE, EFFECT,
        EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>
        >
        extends BaseMviScreenFragment<binding, STATE, EFFECT, EVENT, VM>
        implements GeneratedComponentManager {

    /**
     * Created on first attach and never cleared. A later onAttach compares its activity against
     * the new host.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read from the Hilt flag when the wrapper is created. When true, getContext() keeps returning
     * the wrapper even after the fragment detaches.
     */
    private boolean contextAvailable;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void attachContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Unless the get-context fix is disabled, report no context while the fragment is detached.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        attachContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity. A fragment kept
        // across activity recreation fails this check instead of continuing with stale
        // dependencies.
        Preconditions.checkState(
                wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        inject();
    }

    /**
     * In androidx, super.onAttach(context) calls onAttach(Activity) when the host is an activity.
     * That call already builds the wrapper and sets the injected flag, so the two calls below then
     * do nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater clone is bound to a wrapper of this fragment, so views inflated for the
        // fragment can reach its component rather than only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking on the volatile field, so only one FragmentComponentManager is
     * ever created for this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The flag stops the second onAttach path, or a repeated attach, from injecting again.
        if (!injected) {
            injected = true;
            PreviousPaymentInjector injector = (PreviousPaymentInjector) generatedComponent();
            // The assignment casts to PreviousPaymentFragment, so it fails for any other subclass.
            PreviousPaymentFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

}

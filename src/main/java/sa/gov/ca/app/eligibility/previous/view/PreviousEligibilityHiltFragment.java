/*
 * Hooks the previous-eligibility MVI fragment into Hilt. On attach it wraps the host context and
 * injects the fragment once through a fragment component that is created lazily. getContext
 * returns that wrapper, the layout inflater is cloned into a wrapper tied to this fragment, and
 * the default ViewModel factory is replaced with Hilt's. Injection casts this object to
 * PreviousEligibilityFragment.
 */
package sa.gov.ca.app.eligibility.previous.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import sa.gov.ca.base.mvi.BaseMviScreenFragment;
import sa.gov.ca.base.mvi.MviViewModel;

public abstract class PreviousEligibilityHiltFragment<binding extends androidx.viewbinding.ViewBinding,STATE, EFFECT, EVENT, VM extends MviViewModel<STATE,EFFECT,EVENT>>
        extends BaseMviScreenFragment<binding,STATE, EFFECT, EVENT,VM>
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper from super.getContext() and never cleared by this class,
     * so all later calls return the same instance.
     */
    private ContextWrapper contextWrapper;

    /**
     * Taken from the Hilt flag at wrapper creation; when true, getContext keeps returning the
     * wrapper after detach.
     */
    private boolean wrapperValid;

    // Lazy-initialized in getComponentManager()
    private volatile FragmentComponentManager componentManager;

    // Lock guarding the creation of componentManager
    private final Object componentLock = new Object();

    // Used to ensure injection is done once.
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Null only while no wrapper has been built with wrapperValid true; otherwise the existing
        // wrapper is returned even after super.getContext() turns null.
        if (super.getContext() == null && !wrapperValid) {
            return null;
        }

        // This point is reached only with a live base context or an already-built wrapper, so the
        // wrapper is never built from a null context here.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps super's, so Hilt view models come from the component and others
        // fall back to super's factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A first attach passes with no wrapper. A reattach fails when the earlier wrapper
        // resolves to a different activity, for example a fragment kept across recreation.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        // Wrapper creation comes before injection. When both onAttach overloads run, the injected
        // flag makes the second a no-op.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone can reach this fragment's component through their
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Gets the component manager which manages creating the Hilt component.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set. The
        // recheck inside the lock keeps two threads that both saw null from creating two managers.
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
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both super.getContext() calls read the same base context, so the flag is read for
            // the context being wrapped.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapperValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a reentrant or repeated call returns without injecting
            // twice.
            injected = true;
            ((PreviousEligibilityInjector) generatedComponent()).inject((PreviousEligibilityFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

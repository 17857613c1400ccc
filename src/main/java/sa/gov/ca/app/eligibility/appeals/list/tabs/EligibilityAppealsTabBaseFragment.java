package sa.gov.ca.app.eligibility.appeals.list.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Base class for a fragment that requires injection. */
public abstract class EligibilityAppealsTabBaseFragment<binding extends androidx.viewbinding.ViewBinding>
        extends BaseBindingFragment<binding> implements GeneratedComponentManager {

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set by inject before injecting and never reset, so onAttach(Activity) and onAttach(Context) together inject only once.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    /**
     * Stays false until initContextWrapper first runs. getContext() uses it to decide whether to return
     * null.
     */
    private boolean hasBaseContext;

    private void initContextWrapper() {
        // The wrapper and flag are computed once. Later changes to super.getContext() do not rebuild them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while super.getContext() is null and no base context was recorded. Once
        // hasBaseContext is true, the cached wrapper is returned even if super.getContext() later turns
        // null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContextWrapper, so it is null on the first attach and the check
        // passes. Any later attach must satisfy FragmentComponentManager.findActivity(wrapper) == activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // onAttach(Context) also calls inject. The injected flag makes the second call do nothing.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Returns an inflater that uses the wrapped context.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     *     this is the state.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses the context from FragmentComponentManager.createContextWrapper rather than the inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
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
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment, only once.
     */
    protected void inject() {
        if (injected == false) {
            injected = true;
            EligibilityAppealsTabInjector activityInjector = ((EligibilityAppealsTabInjector) generatedComponent());
            // Throws ClassCastException unless generatedComponent() is an EligibilityAppealsTabInjector and
            // dagger.hilt.internal.UnsafeCasts.unsafeCast(this) is a PendingAppealsFragment.
            activityInjector.inject((PendingAppealsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

package sa.gov.ca.app.dialogs.raiseappeal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Base class for a dialog fragment that requires injection. */
public abstract class RaiseAppealBaseDialog<binding extends androidx.viewbinding.ViewBinding>
        extends BaseBindingDialogFragment<binding> implements GeneratedComponentManager {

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
        // Read before initContextWrapper, so it is null on the first attach and the check passes.
        // Any later attach must satisfy FragmentComponentManager.findActivity(wrapper) == activity.
        ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach(Activity) and onAttach(Context) call inject. The injected flag keeps the injection to one.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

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
            RaiseAppealDialogInjector activityInjector = ((RaiseAppealDialogInjector) generatedComponent());
            activityInjector.inject((RaiseAppealDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
}

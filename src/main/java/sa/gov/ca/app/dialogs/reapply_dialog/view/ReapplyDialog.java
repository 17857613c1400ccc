package sa.gov.ca.app.dialogs.reapply_dialog.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import sa.gov.ca.base.mvi.BaseMviFragment;
import sa.gov.ca.base.mvi.MviViewModel;

/**
 * This abstract class provides an MVI (Model-View-Intent) architecture for fragments with
 * dependency injection support.
 *
 * @param <T> viewBinding class type
 * @param <STATE> view state class type
 * @param <EFFECT> view effect class type
 * @param <EVENT> view event class type
 * @param <VM> view model class type
 */
public abstract class ReapplyDialog<
                T extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>>
        extends BaseMviFragment<T, STATE, EFFECT, EVENT, VM> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in getComponentManager only sees a fully built instance
     * from another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set once by inject and never reset. Re-attaching does not inject again.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    /**
     * Stays false until initContextWrapper first runs. getContext() uses it to decide whether to return
     * null.
     */
    private boolean hasBaseContext;

    /**
     * This method initializes the ContextWrapper instance.
     * If the ContextWrapper instance is not already initialized, it creates a new ContextWrapper using the base context from `super.getContext()` and stores it in the `contextWrapper` variable.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs only while contextWrapper is null. Later changes to super.getContext() do not replace
            // the wrapper or the flag.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the wrapped context, or {@code null} while there is no base context.
     *
     * @return the wrapped context for this {@code Fragment}
     */
    @Override
    public Context getContext() {
        // Once hasBaseContext is true, the cached wrapper is returned even if super.getContext() is null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Checks that the fragment is not attached to a different activity, then injects it.
     *
     * @param activity The Activity the Fragment is currently associated with.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper. On the first attach it is null and the check passes.
        // After that, a different activity fails the check.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // onAttach(Context) also calls inject. The injected flag makes the second call do nothing.
        inject();
    }

    /**
     * Sets up the wrapped context and injects the fragment.
     *
     * @param context The context the Fragment is currently associated with.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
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
            // Set before the cast and the injection, so a throwing or re-entrant inject is never
            // retried.
            injected = true;
            // Throws ClassCastException if generatedComponent() returns something that does not implement
            // ReapplyDialogInjector.
            ReapplyDialogInjector activityInjector = ((ReapplyDialogInjector) generatedComponent());
            // dagger.hilt.internal.UnsafeCasts.unsafeCast(this) must yield a ReapplyDialog2, otherwise this cast throws
            // ClassCastException. So only that subclass can be injected through this base.
            activityInjector.inject((ReapplyDialog2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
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

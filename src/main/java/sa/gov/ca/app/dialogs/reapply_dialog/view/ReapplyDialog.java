package sa.gov.ca.app.dialogs.reapply_dialog.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.f_2;

import l7.b_2;
import l7.c_2;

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
                T extends e1.a_2, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>>
        extends BaseMviFragment<T, STATE, EFFECT, EVENT, VM> implements b_2 {

    /**
     * Volatile so the unlocked null check in getComponentManager only sees a fully built instance
     * from another thread.
     */
    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set once by inject and never reset. Re-attaching does not inject again.
     */
    private boolean injected = false;

    private ContextWrapper contextWrapper;

    /**
     * Stays false until initContextWrapper first runs. C() uses it to decide whether to return
     * null.
     */
    private boolean hasBaseContext;

    /**
     * This method initializes the ContextWrapper instance.
     * If the ContextWrapper instance is not already initialized, it creates a new ContextWrapper using the base context from `super.C()` and stores it in the `contextWrapper` variable.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs only while contextWrapper is null. Later changes to super.C() do not replace
            // the wrapper or the flag.
            contextWrapper = f_2.b(super.C(), this);
            hasBaseContext = g7.a_2.a(super.C());
        }
    }

    /**
     * Returns the wrapped context, or {@code null} while there is no base context.
     *
     * @return the wrapped context for this {@code Fragment}
     */
    @Override
    public Context C() {
        // Once hasBaseContext is true, the cached wrapper is returned even if super.C() is null.
        if (super.C() == null && !hasBaseContext) {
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
    public void I0(Activity activity) {
        super.I0(activity);
        // Read before initContextWrapper. On the first attach it is null and the check passes.
        // After that, a different activity fails the check.
        ContextWrapper wrapper = contextWrapper;
        c_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // J0 also calls inject. The injected flag makes the second call do nothing.
        inject();
    }

    /**
     * Sets up the wrapped context and injects the fragment.
     *
     * @param context The context the Fragment is currently associated with.
     */
    @Override
    public void J0(Context context) {
        super.J0(context);
        initContextWrapper();
        inject();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final f_2 getComponentManager() {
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
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Injects this fragment, only once.
     */
    protected void inject() {
        if (injected == false) {
            // Set before the cast and the injection, so a throwing or re-entrant inject is never
            // retried.
            injected = true;
            // Throws ClassCastException if l0() returns something that does not implement
            // ReapplyDialogInjector.
            ReapplyDialogInjector activityInjector = ((ReapplyDialogInjector) l0());
            // l7.d_2.a(this) must yield a ReapplyDialogFragment, otherwise this cast throws
            // ClassCastException. So only that subclass can be injected through this base.
            activityInjector.inject((ReapplyDialogFragment) l7.d_2.a(this));
        }
    }

    /**
     * Returns an inflater that uses the wrapped context.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     *     this is the state.
     */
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

package sa.gov.ca.app.eligibility.previous.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import sa.gov.ca.base.mvi.BaseMviScreenFragment;
import sa.gov.ca.base.mvi.MviViewModel;

/**
 * Hilt base that wraps the context and injects the fragment as PreviousEligibilityFragment; any
 * other subclass fails the cast in inject().
 */
public abstract class PreviousEligibilityHiltFragment<binding extends e1.a_2,STATE, EFFECT, EVENT, VM extends MviViewModel<STATE,EFFECT,EVENT>>
        extends BaseMviScreenFragment<binding,STATE, EFFECT, EVENT,VM>
        implements l7.b_2 {
    private ContextWrapper contextWrapper;

    /**
     * Set only when contextWrapper is first built, and never reset afterwards.
     */
    private boolean wrapperValid;

    // Lazy-initialized in getComponentManager()
    private volatile FragmentComponentManager componentManager;

    // Lock guarding the creation of componentManager
    private final Object componentLock = new Object();

    // Used to ensure injection is done once.
    private boolean injected = false;

    @Override
    public Context C() {
        // Null only while no wrapper has been built with wrapperValid true; otherwise the existing
        // wrapper is returned even after super.C() turns null.
        if (super.C() == null && !wrapperValid) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public q0_2.b_2 g1() {
        return j7.a_2.b(this, super.g1());
    }

    @Override
    public void I0(Activity activity) {
        super.I0(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Fails if the fragment is attached again under a different activity than the one its
        // existing wrapper was built from.
        l7.c_2.c(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // Both attach overrides run this; the injected flag makes the second call do nothing.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void J0(Context context) {
        super.J0(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater V0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.V0(savedInstanceState);
        // Returns a clone of the inflater bound to this fragment, leaving the inflater from super
        // unchanged.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }

    /**
     * Gets the component manager which manages creating the Hilt component.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; volatile makes the built manager visible to other threads, so
        // createComponentManager() runs once.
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
            contextWrapper = FragmentComponentManager.createContextWrapper(super.C(), this);
            wrapperValid = g7.a_2.a(super.C());
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a reentrant or failed injection is never retried.
            injected = true;
            ((PreviousEligibilityInjector) l0()).inject((PreviousEligibilityFragment) l7.d_2.a(this));
        }
    }
}

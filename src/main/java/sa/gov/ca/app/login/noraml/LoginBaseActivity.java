/*
 * Adds Hilt injection to an MVI activity built on BaseMviActivity. A context-available listener
 * registered in the constructor calls injectActivity. That method gets the component from a lazily
 * built ActivityComponentManager, casts it to LoginInjector and injects the activity exactly once.
 * getDefaultViewModelProviderFactory wraps the default factory with Hilt's activity factory.
 */
package sa.gov.ca.app.login.noraml;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import sa.gov.ca.base.mvi.BaseMviActivity;

/**
 * Base for LoginActivity only. Injection treats the result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) as a LoginActivity.
 */
public abstract class LoginBaseActivity<
        T extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT,
        VM extends sa.gov.ca.base.mvi.MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviActivity<
        T, STATE, EFFECT, EVENT, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked read in getComponentManager never sees a partly built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager_;
    /**
     * Private lock object, used only when the manager is created.
     */
    private final Object componentLockObject = new Object();

    /**
     * Set at the first injection, so later calls to injectActivity do nothing.
     */
    private boolean isInjected = false;

    LoginBaseActivity() {
        super();
        // The listener must be registered before the context is first dispatched, so it is done at
        // construction.
        registerInjectionListener();
    }

    // Injects the activity as soon as a context becomes available
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt handles the view models it provides and hands the rest to the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on demand through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check avoids the lock after creation. The inner check
        // makes sure only one thread creates the manager.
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
     * Overridable hook for the manager used by getComponentManager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }


    protected void injectActivity() {
        if (!isInjected) {
            // The flag is set before inject runs, so a re-entrant or repeated call cannot inject
            // twice.
            isInjected = true;
            ((LoginInjector) generatedComponent()).inject(((LoginActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}

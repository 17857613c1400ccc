/*
 * Adds Hilt dependency injection to an MVI activity built on BaseMviActivity. The constructor
 * registers a context-available listener, and that listener runs injectActivity the first time the
 * activity's context is dispatched. injectActivity gets the activity component through a lazily
 * built ActivityComponentManager, casts it to LoginWithNafathInjector and passes it the activity.
 * The isInjected flag keeps injection to a single run.
 */
package sa.gov.ca.app.login.loginWithNafath;

import android.content.Context;

import sa.gov.ca.base.mvi.BaseMviActivity;

/**
 * Base for LoginWithNafathActivity. Injection treats the result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) as that class,
 * so it is the only subclass that can use it.
 */
public abstract class LoginWithNafathBaseActivity<
        T extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT,
        VM extends sa.gov.ca.base.mvi.MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviActivity<
        T, STATE, EFFECT, EVENT, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager that another
     * thread has fully built.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager_;
    private final Object componentLockObject = new Object();

    /**
     * Only injectActivity reads or sets this flag.
     */
    private boolean isInjected = false;

    LoginWithNafathBaseActivity() {
        super();
        // Registering here means the listener exists before the first context dispatch.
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
        // Hilt's activity factory wraps the superclass factory, and that factory remains the
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The check without the lock skips synchronizing once the manager exists. The second
        // check, inside the lock, stops two threads that both saw null from building two managers.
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
     * Protected, so a subclass can return its own manager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }


    protected void injectActivity() {
        if (!isInjected) {
            // The flag is set before injecting, so any later call returns at once.
            isInjected = true;
            ((LoginWithNafathInjector) generatedComponent()).inject(((LoginWithNafathActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}

/*
 * Adds Hilt injection to an MVI activity built on BaseMviActivity. A context-available listener,
 * added in the constructor, calls injectActivity. injectActivity casts the component from a lazily
 * built ActivityComponentManager to PaymentAppealDetailsInjector and injects the activity once.
 * getDefaultViewModelProviderFactory returns Hilt's activity factory wrapped around the superclass
 * factory.
 */
package sa.gov.ca.app.payments.appeals.details;

import android.content.Context;

import sa.gov.ca.base.mvi.BaseMviActivity;

/**
 * Base for PaymentAppealDetailsActivity only. Injection treats the result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) as
 * that class.
 */
public abstract class PaymentAppealDetailsBaseActivity<
        T extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT,
        VM extends sa.gov.ca.base.mvi.MviViewModel<STATE, EFFECT, EVENT>> extends BaseMviActivity<
        T, STATE, EFFECT, EVENT, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a completely built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager_;
    /**
     * Private lock object, used only when the manager is created.
     */
    private final Object componentLockObject = new Object();

    /**
     * Keeps injectActivity to one injection for this instance.
     */
    private boolean isInjected = false;

    PaymentAppealDetailsBaseActivity() {
        super();
        // Adding the listener at construction puts it in place before the activity's first context
        // dispatch.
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
        // View models that Hilt provides come from its factory; all others go to the superclass
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on demand on this first access.
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The outer check avoids taking the lock after creation. The inner check ensures only one
        // of two racing threads creates the manager.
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
     * Protected hook that supplies the manager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }


    protected void injectActivity() {
        if (!isInjected) {
            // Setting the flag first makes any repeat call return without injecting again.
            isInjected = true;
            ((PaymentAppealDetailsInjector) generatedComponent()).inject(((PaymentAppealDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}

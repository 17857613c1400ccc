/*
 * Injects an MVVM activity through Hilt. A context-available listener registered at construction
 * calls injectActivity. That method casts the lazily created component to PaymentCriteriaInjector
 * and injects this as a PaymentCriteriaActivity. The component manager is shared by
 * generatedComponent() and created at most once, and view models are built by a Hilt-wrapped
 * default factory.
 */
package sa.gov.ca.app.payments.criteria;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import sa.gov.ca.base.mvvm.BaseViewModel;
import sa.gov.ca.base.mvvm.ViewModelActivity;

public abstract class PaymentCriteriaHiltActivity<T extends androidx.viewbinding.ViewBinding, STATE, VM extends BaseViewModel<STATE>>
        extends ViewModelActivity<T, STATE, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;

    // This is the Dagger component lock
    private final Object componentLock = new Object();

    // Injected
    private boolean injected = false;

    /**
     * Registering at construction ensures the listener is in place before the activity's context
     * becomes available.
     */
    PaymentCriteriaHiltActivity() {
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Re-checking inside the lock stops two racing threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // Set before the inject call, so later context events skip injection even if the first
        // attempt threw.
        if (!injected) {
            injected = true;
            ((PaymentCriteriaInjector) this.generatedComponent())
                    .inject((PaymentCriteriaActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

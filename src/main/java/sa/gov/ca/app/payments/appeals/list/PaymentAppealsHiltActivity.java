/*
 * Supplies Hilt injection for an MVI activity. The constructor registers a listener, and when the
 * activity's context becomes available it injects this activity as a PaymentAppealsActivity. The
 * injection goes through a PaymentAppealsInjector, which is the lazily created component cast to
 * that interface. That same component manager also backs generatedComponent(), and the default
 * view model factory is wrapped so Hilt can build view models.
 */
package sa.gov.ca.app.payments.appeals.list;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import sa.gov.ca.base.mvi.BaseMviActivity;
import sa.gov.ca.base.mvi.MviViewModel;

public abstract class PaymentAppealsHiltActivity<T extends androidx.viewbinding.ViewBinding, STATE, EFFECT, EVENT, VM extends MviViewModel<STATE, EFFECT, EVENT>>
        extends BaseMviActivity<T, STATE, EFFECT, EVENT, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile because getComponentManager reads it outside the lock, so the double-checked
     * creation publishes a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    // This is the Dagger component lock
    private final Object componentLock = new Object();

    // Injected
    private boolean injected = false;

    /**
     * Registering at construction puts the listener in place before the activity's context becomes
     * available, so injection happens during creation.
     */
    PaymentAppealsHiltActivity() {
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
        // The flag is set before injecting, so a repeated context event is a no-op and an inject
        // that throws is not retried.
        if (!injected) {
            injected = true;
            ((PaymentAppealsInjector) this.generatedComponent())
                    .inject((PaymentAppealsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects the address info activity through Hilt once its context becomes available, using an
 * activity component that is built lazily and then shared. The constructor registers the listener,
 * so it is in place before any context arrives. The default ViewModel factory is wrapped so that
 * Hilt view models come from the same component.
 */
package sa.gov.ca.app.application.addressinfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import app.ui.BaseBindingActivity;

/**
 * Hilt base of AddressInfoActivity: the activity is injected through AddressInfoActivityInjector as
 * soon as a context is available.
 */
public abstract class HiltBindingActivity<T extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend this base.
     */
    HiltBindingActivity() {
        registerInjectCallback();
    }

    /**
     * The listener calls inject each time a context becomes available; the injected flag makes
     * only the first call do anything.
     */
    private void registerInjectCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through this activity's component; other view models use the
        // wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The first null check avoids the lock on later calls; the check made under componentLock
     * keeps two threads from each creating a manager.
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

    /**
     * The flag is set first, so a repeated callback does nothing, and a failed inject is not
     * retried; if the component does not implement AddressInfoActivityInjector, the cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            AddressInfoActivityInjector injector = (AddressInfoActivityInjector) generatedComponent();
            AddressInfoActivity activity = UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }
}

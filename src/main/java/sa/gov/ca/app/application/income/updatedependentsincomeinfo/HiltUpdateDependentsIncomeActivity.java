/*
 * Supplies Hilt injection for a dependents-income update activity on BaseActivity. A
 * context-available listener added in the constructor calls inject(), which obtains the activity
 * component through the lazily created ActivityComponentManager, casts it to
 * UpdateDependentsIncomeActivityInjector and injects this activity as an
 * UpdateDependentsIncomeActivity. getDefaultViewModelProviderFactory returns Hilt's activity
 * factory with the superclass factory as delegate.
 */
package sa.gov.ca.app.application.income.updatedependentsincomeinfo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;

public abstract class HiltUpdateDependentsIncomeActivity<T extends androidx.viewbinding.ViewBinding,V,P extends BasePresenter<V>>
        extends BaseActivity<T,V,P>
        implements dagger.hilt.internal.GeneratedComponentManager {

    // Holds a dagger.hilt.android.internal.managers.ActivityComponentManager instance
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the listener is registered
     * before a context is available.
     */
    HiltUpdateDependentsIncomeActivity() {
        super();
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Injects members as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager for this.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The fast path skips the lock once a manager exists, and the re-check inside the lock
        // keeps concurrent first calls from creating two.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a component manager for this.
     * Subclasses can override this method to provide a custom component manager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // Set before injecting, so a repeated callback returns at once; this object must be an
        // UpdateDependentsIncomeActivity or the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((UpdateDependentsIncomeActivityInjector) generatedComponent())
                    .inject((UpdateDependentsIncomeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}

/*
 * Adds Hilt injection to an MVVM activity built on ViewModelActivity. The constructor registers a
 * context-available listener that calls injectActivity. injectActivity casts the component from a
 * lazily created ActivityComponentManager to NotificationsInjector and injects the activity once.
 * getDefaultViewModelProviderFactory lets Hilt build view models and falls back to the superclass
 * factory.
 */
package sa.gov.ca.app.notifications;

import android.content.Context;

import sa.gov.ca.base.mvvm.ViewModelActivity;

/**
 * Base for NotificationsActivity only. Injection treats the result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) as that
 * class.
 */
public abstract class NotificationsBaseActivity<
        T extends androidx.viewbinding.ViewBinding, STATE,
        VM extends sa.gov.ca.base.mvvm.BaseViewModel<STATE>> extends ViewModelActivity<
        T, STATE, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile is required for the unsynchronized first read in getComponentManager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager_;
    private final Object componentLockObject = new Object();

    /**
     * Ensures injectActivity performs injection once, whichever path calls it first.
     */
    private boolean isInjected = false;

    NotificationsBaseActivity() {
        super();
        // The listener is added at construction so it is in place before the first context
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
        // The superclass factory becomes the fallback inside Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created lazily on this first access.
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The outer check avoids locking after the manager exists. The inner check prevents a
        // second manager when two threads race past the first check.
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
            // Flag before inject: a repeat call returns without touching the component.
            isInjected = true;
            ((NotificationsInjector) generatedComponent()).inject(((NotificationsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}

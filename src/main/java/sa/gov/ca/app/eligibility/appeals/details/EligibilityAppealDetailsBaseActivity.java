/*
 * Injects an activity through Hilt once its context is available. The constructor registers a
 * listener that calls injectActivity, which passes this activity to the
 * EligibilityAppealDetailsInjector obtained from generatedComponent(). The component manager
 * behind generatedComponent() is created lazily under a lock, then reused. View models come from a
 * Hilt activity factory that wraps the default factory.
 */
package sa.gov.ca.app.eligibility.appeals.details;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Base class for an activity that requires injection. */
public abstract class EligibilityAppealDetailsBaseActivity<T extends androidx.viewbinding.ViewBinding>
        extends BaseBindingActivity<T> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the inject call and never reset, so repeated context callbacks inject at most
     * once, with no retry if injection throws.
     */
    private boolean injected = false;

    /** Creates a new instance of {@code EligibilityAppealDetailsBaseActivity}. */
    EligibilityAppealDetailsBaseActivity() {
        super();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        this.addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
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
     * Returns the component manager, creating it on first use.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Injects this activity, only once. */
    protected void injectActivity() {
        if (injected == false) {
            injected = true;
            // Throws ClassCastException if generatedComponent() returns something that does not implement
            // EligibilityAppealDetailsInjector.
            EligibilityAppealDetailsInjector activityInjector = ((EligibilityAppealDetailsInjector) generatedComponent());
            // unsafeCast(this) must yield an EligibilityAppealDetailsActivity, so only that
            // subclass can be injected through this base.
            activityInjector.inject((EligibilityAppealDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

package sa.gov.ca.app.eligibility.appeals.list;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import sa.gov.ca.base.mvvm.BaseViewModel;
import sa.gov.ca.base.mvvm.ViewModelActivity;

/**
 * This abstract class provides an MVVM (Model-View-ViewModel) architecture for activities with
 * dependency injection support.
 *
 * @param <T> viewBinding class type
 * @param <STATE> ViewModel state class type
 * @param <VM> ViewModel type used by this activity
 */
public abstract class EligibilityAppealsBaseActivity<
                T extends androidx.viewbinding.ViewBinding, STATE, VM extends BaseViewModel<STATE>>
        extends ViewModelActivity<T, STATE, VM> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in getComponentManager only sees a fully built instance
     * from another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set once by injectActivity and never reset, so this activity is injected at most once.
     */
    private boolean injected = false;

    /** Creates a new instance of {@code EligibilityAppealsBaseActivity}. */
    EligibilityAppealsBaseActivity() {
        super();
        // This only registers the callback. Injection waits until the callback's a method is
        // called, not during construction.
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        // Injection runs from this callback.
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
                if (componentManager == null) {
                    // Checked again under the lock, so createComponentManager runs at most once
                    // per instance.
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
            // Set before injecting, so re-entry or a failed inject never leads to a second
            // injection.
            injected = true;
            EligibilityAppealsInjector activityInjector = ((EligibilityAppealsInjector) generatedComponent());
            // Throws ClassCastException if generatedComponent() is not an EligibilityAppealsInjector or
            // dagger.hilt.internal.UnsafeCasts.unsafeCast(this) is not an EligibilityAppealsActivity.
            activityInjector.inject((EligibilityAppealsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

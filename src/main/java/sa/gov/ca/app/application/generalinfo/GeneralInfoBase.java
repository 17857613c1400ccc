/*
 * Links an activity with Hilt. A listener added in the constructor fires once the context exists,
 * gets the component from a lazily built manager and injects a GeneralInfoActivity a single time.
 * The default ViewModel factory is wrapped by Hilt's activity factory, so ViewModels provided
 * through Hilt resolve and other ViewModels still use the base factory.
 */
package sa.gov.ca.app.application.generalinfo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BasePresenter;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Hilt base class for GeneralInfoActivity
public abstract class GeneralInfoBase<
		T extends ViewBinding,
		V,
		P extends BasePresenter<V>
		>
		extends BaseActivity<T, V, P>
		implements GeneratedComponentManager {
	/**
	 * Created lazily by getComponentManager. It is volatile so that the fast-path read sees a
	 * fully built manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

	GeneralInfoBase() {
		registerInjectionListener();
	}

	private void registerInjectionListener() {
		// Invoked within the activity's onCreate, so injection completes before code that follows
		// super.onCreate.
		addOnContextAvailableListener(new OnContextAvailableListener() {
    @Override public void onContextAvailable(Context context) {
      injectOnce();
    }
  });
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public final ActivityComponentManager getComponentManager() {
		if (componentManager == null) {
      synchronized (componentLock) {
        // The inner null check under the lock ensures that racing threads create only one manager.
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

	protected void injectOnce() {
		// The flag is marked before injecting, so no second injection happens even after a
		// failure. The cast assumes a GeneralInfoActivity.
		if (!injected) {
    injected = true;
    ((GeneralInfoInjector) generatedComponent())
        .inject((GeneralInfoActivity) UnsafeCasts.unsafeCast(this));
  }
	}
}

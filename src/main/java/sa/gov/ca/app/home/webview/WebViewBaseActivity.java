/*
 * Supplies Dagger Hilt member injection to the binding activity base for WebViewActivity. The
 * constructor adds a context listener whose callback runs inject(). That method gets the component
 * from an ActivityComponentManager created on first use, casts it to WebViewActivityEntryPoint and
 * injects this instance. View models are created through Hilt's activity factory, backed by the
 * superclass factory.
 */
package sa.gov.ca.app.home.webview;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui.BaseBindingActivity;

public abstract class WebViewBaseActivity<T extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {
	  /**
	   * Volatile so the fast path in getComponentManager never observes a partly built manager.
	   */
	  private volatile ActivityComponentManager componentManager;

	  private final Object componentLock = new Object();

	  /**
	   * Guards inject() so that members are injected only once per instance.
	   */
	  private boolean injected = false;

	  WebViewBaseActivity() {
	    super();
	    addContextListener();
	  }

	  // Injection runs once the activity's context becomes available.
	  private void addContextListener() {
	    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
	      @Override
	      public void onContextAvailable(Context context) {
	        inject();
	      }
	    });
	  }


	  
	  @Override
	  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    // Hilt's factory handles the view models it knows, and the superclass factory serves the
	    // rest.
	    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
	        this,
	        super.getDefaultViewModelProviderFactory());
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

	  
	  /**
	   * Protected so a subclass can supply its own manager; getComponentManager calls it at most
	   * once, under componentLock.
	   */
	  protected ActivityComponentManager createComponentManager() {
	    return new ActivityComponentManager(this);
	  }

	  protected void inject() {
	    if (!injected) {
	      injected = true;
	      WebViewActivityEntryPoint
          sA_GOV_CA_APP_HOME_WEBVIEW_WEBVIEWACTIVITYENTRYPOINT = (WebViewActivityEntryPoint) generatedComponent();
	      WebViewActivityEntryPoint
          webViewActivityEntryPoint = sA_GOV_CA_APP_HOME_WEBVIEW_WEBVIEWACTIVITYENTRYPOINT;
	      // Fails with ClassCastException if this instance is not a WebViewActivity.
	      WebViewActivity webViewActivity = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
              webViewActivityEntryPoint.inject(webViewActivity);
	    }
	  }
}

package sa.gov.ca.app.home.webview;

import android.content.Context;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui.BaseBindingActivity;

public abstract class WebViewBaseActivity<T extends e1.a_2> extends BaseBindingActivity<T> implements l7.b_2 {
	  private volatile ActivityComponentManager componentManager;

	  private final Object componentLock = new Object();

	  private boolean injected = false;

	  /**
	   * Package-private, so subclasses must live in this package; the listener is registered for
	   * every instance.
	   */
	  WebViewBaseActivity() {
	    super();
	    addContextListener();
	  }

	  // Injection runs once the activity's context becomes available.
	  private void addContextListener() {
	    s2(new c.b_2() {
	      @Override
	      public void a(Context context) {
	        inject();
	      }
	    });
	  }


	  
	  @Override
	  public q0_2.b_2 g1() {
	    return j7.a_2.a(
	        this,
	        super.g1());
	  }
	
	  @Override
	  public final Object l0() {
	    return getComponentManager().l0();
	  }

	
	  public final ActivityComponentManager getComponentManager() {
	    // Unlocked volatile read after first creation; the locked second check keeps creation to
	    // one manager.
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

	  protected void inject() {
	    if (!injected) {
	      // Set before the call, so injection happens at most once, even when it fails.
	      injected = true;
	      WebViewActivityEntryPoint
          sA_GOV_CA_APP_HOME_WEBVIEW_WEBVIEWACTIVITYENTRYPOINT = (WebViewActivityEntryPoint) l0();
	      WebViewActivityEntryPoint
          webViewActivityEntryPoint = sA_GOV_CA_APP_HOME_WEBVIEW_WEBVIEWACTIVITYENTRYPOINT;
	      WebViewActivity webViewActivity = l7.d_2.a(this);
              webViewActivityEntryPoint.inject(webViewActivity);
	    }
	  }
}

package sa.gov.ca.app.application.realestatelist.updaterealestateinfo;

import android.content.Context;

import androidx.lifecycle.q0_2;

import app.base.BaseActivity;
import app.base.BasePresenter;
import l7.b_2;

/**
 * Package-private constructor: subclasses must live in this package.
 */
public abstract class UpdateRealEstateInfoInjectionBase<T extends e1.a_2, V, P extends BasePresenter<V>> extends BaseActivity<T, V, P>
        implements b_2 {

   private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

   private final Object componentLock = new Object();

   // Guards against injecting the activity more than once.
   private boolean injected = false;

   UpdateRealEstateInfoInjectionBase() {
     super();
     // Registered during construction so the callback is in place before the activity is used.
     registerInjectCallback();
   }

   private void registerInjectCallback() {
     // Injects the activity as soon as a context is available.
     s2(
             new c.b_2() {
               @Override
               public void a(Context context) {
                 injectActivity();
               }
             });
   }

   @Override
   public q0_2.b_2 g1() {
     return j7.a_2.a(this, super.g1());
   }

   @Override
   public final Object l0() {
     return getComponentManager().l0();
   }

   public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
     // Volatile double-checked lock: at most one manager per activity, and later reads skip the
     // lock.
     if (componentManager == null) {
       synchronized (componentLock) {
         if (componentManager == null) {
           componentManager = createComponentManager();
         }
       }
     }
     return componentManager;
   }

   /** Creates the component manager. */
   protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
     return new dagger.hilt.android.internal.managers.a_2(this);
   }

   protected void injectActivity() {
     if (!injected) {
       // Set first, so a re-entrant call never injects twice and a failed inject is not retried.
       injected = true;
       UpdateRealEstateInfoInjector injector =
               ((UpdateRealEstateInfoInjector) l0());
       // Fails with ClassCastException unless the result is an UpdateRealEstateInfoActivity.
       UpdateRealEstateInfoActivity activity = ((UpdateRealEstateInfoActivity) l7.d_2.a(this));
       injector.inject(activity);
     }
   }
}

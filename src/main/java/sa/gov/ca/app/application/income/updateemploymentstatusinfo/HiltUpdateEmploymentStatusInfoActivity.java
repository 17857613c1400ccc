package sa.gov.ca.app.application.income.updateemploymentstatusinfo;

import android.content.Context;

import androidx.lifecycle.q0_2;

import app.base.BaseActivity;
import app.base.BasePresenter;

public abstract class HiltUpdateEmploymentStatusInfoActivity<T extends e1.a_2,V,P extends BasePresenter<V>>
        extends BaseActivity<T,V,P>
        implements l7.b_2 {

    // Holds a dagger.hilt.android.internal.managers.a_2 instance
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so subclasses must sit in this package; inject() casts this to
     * UpdateEmploymentStatusInfoActivity.
     */
    HiltUpdateEmploymentStatusInfoActivity() {
        super();
        // Registered here so the listener is in place before any callback fires.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Injects members as soon as a context is available.
        s2(new c.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public q0_2.b_2 g1() {
        return j7.a_2.a(this,super.g1());
    }

    @Override
    public final Object l0() {
        return componentManager().l0();
    }

    /**
     * Returns the component manager for this.
     */
    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Rechecked under the lock so only one manager is ever created; volatile publishes
                // it fully built to other threads.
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
    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a repeated callback injects nothing.
            injected = true;
            ((UpdateEmploymentStatusInfoActivityInjector) l0())
                    .inject((UpdateEmploymentStatusInfoActivity) l7.d_2.a(this));
        }
    }

}

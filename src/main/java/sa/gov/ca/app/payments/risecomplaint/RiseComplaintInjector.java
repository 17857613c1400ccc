/*
 * Entry point that inject() casts the activity component to, for filling fields.
 */
package sa.gov.ca.app.payments.risecomplaint;

public interface RiseComplaintInjector {
    void inject(RiseComplaintActivity activity);
}

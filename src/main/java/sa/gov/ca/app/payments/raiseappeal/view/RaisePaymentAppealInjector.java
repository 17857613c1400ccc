/*
 * Entry point that inject() casts the activity component to, for filling fields.
 */
package sa.gov.ca.app.payments.raiseappeal.view;

public interface RaisePaymentAppealInjector {
    void inject(RaisePaymentAppealActivity activity);
}

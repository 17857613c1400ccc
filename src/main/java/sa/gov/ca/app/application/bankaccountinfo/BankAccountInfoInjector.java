/*
 * Lets the activity component fill a BankAccountInfoActivity's dependencies.
 */
package sa.gov.ca.app.application.bankaccountinfo;

// Injection wiring interface
public interface BankAccountInfoInjector {
     void inject(BankAccountInfoActivity activity);
}

/*
 * Declares the one method that injects a VerifyEntitlementActivity's dependencies.
 */
package sa.gov.ca.app.payments.verify_entitlement;

public interface VerifyEntitlementInjector {
  public void inject(VerifyEntitlementActivity activity);
}

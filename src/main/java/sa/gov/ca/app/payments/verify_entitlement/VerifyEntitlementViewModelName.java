/*
 * Gives the fully qualified name of the verify-entitlement view model class as a fixed string.
 */
package sa.gov.ca.app.payments.verify_entitlement;

public final class VerifyEntitlementViewModelName {
  public static String viewModelName() {
    return "sa.gov.ca.app.payments.verify_entitlement.VerifyEntitlementViewModel";
  }
}

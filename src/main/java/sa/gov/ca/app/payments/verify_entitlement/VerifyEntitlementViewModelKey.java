package sa.gov.ca.app.payments.verify_entitlement;

import m7.d_2;

public final class VerifyEntitlementViewModelKey implements b8.a_2 {
  public static String viewModelKey() {
    // Built from the name string, so it follows any change there.
    return d_2.d(VerifyEntitlementViewModelName.viewModelName());
  }
}

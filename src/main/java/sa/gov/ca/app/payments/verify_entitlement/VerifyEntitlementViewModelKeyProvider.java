/*
 * Supplies VerifyEntitlementViewModelName.viewModelName() as a Provider; checkNotNullFromProvides
 * throws NullPointerException if that name is null.
 */
package sa.gov.ca.app.payments.verify_entitlement;

import dagger.internal.Preconditions;

public final class VerifyEntitlementViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyEntitlementViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}

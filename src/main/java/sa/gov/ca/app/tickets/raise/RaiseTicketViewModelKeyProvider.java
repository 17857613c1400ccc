/*
 * Supplies RaiseTicketViewModelName.viewModelName() as a Provider; get delegates to provide, and
 * checkNotNullFromProvides throws NullPointerException on null.
 */
package sa.gov.ca.app.tickets.raise;

import dagger.internal.Preconditions;

public final class RaiseTicketViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RaiseTicketViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}

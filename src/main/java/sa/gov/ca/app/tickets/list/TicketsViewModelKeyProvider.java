/*
 * Supplies TicketsViewModelName.viewModelName() as a Provider, throwing NullPointerException
 * through checkNotNullFromProvides if it is null.
 */
package sa.gov.ca.app.tickets.list;

import dagger.internal.Preconditions;

public final class TicketsViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketsViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}

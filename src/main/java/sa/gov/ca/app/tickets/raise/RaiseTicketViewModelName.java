/*
 * Gives the raise-ticket view model's fully qualified class name as a fixed string.
 */
package sa.gov.ca.app.tickets.raise;

public final class RaiseTicketViewModelName {
  public static String viewModelName() {
    return "sa.gov.ca.app.tickets.raise.RaiseTicketViewModel";
  }
}

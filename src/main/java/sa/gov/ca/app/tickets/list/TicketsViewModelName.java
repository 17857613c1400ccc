/*
 * Returns the ticket list view model's fully qualified class name as a constant.
 */
package sa.gov.ca.app.tickets.list;

public final class TicketsViewModelName {
  public static String viewModelName() {
    return "sa.gov.ca.app.tickets.list.TicketsViewModel";
  }
}

package sa.gov.ca.app.tickets.list;

public final class TicketsMembersInjector {
  /**
   * The first filter fills the current-tickets field, the second the past-tickets field.
   */
  public static void setFirstFilter(TicketsActivity instance, TicketsAdapter firstFilter) {
    instance.currentTicketsAdapter = firstFilter;
  }

  public static void setSecondFilter(TicketsActivity instance, TicketsAdapter secondFilter) {
    instance.pastTicketsAdapter = secondFilter;
  }
}

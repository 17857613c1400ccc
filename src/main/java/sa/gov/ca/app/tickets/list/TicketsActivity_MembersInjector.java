/*
 * Fills a TicketsActivity's two adapter fields: injectCurrentTicketsAdapter sets
 * currentTicketsAdapter and injectPreviousTicketsAdapter sets pastTicketsAdapter, each with the
 * adapter passed in.
 */
package sa.gov.ca.app.tickets.list;

public final class TicketsActivity_MembersInjector {
  public static void injectCurrentTicketsAdapter(TicketsActivity instance, TicketsAdapter firstFilter) {
    instance.currentTicketsAdapter = firstFilter;
  }

  public static void injectPreviousTicketsAdapter(TicketsActivity instance, TicketsAdapter secondFilter) {
    instance.pastTicketsAdapter = secondFilter;
  }
}

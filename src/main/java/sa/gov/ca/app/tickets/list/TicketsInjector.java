/*
 * Declares the method that injects a TicketsActivity's dependencies.
 */
package sa.gov.ca.app.tickets.list;

public interface TicketsInjector {
  public void inject(TicketsActivity activity);
}

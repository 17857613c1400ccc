/*
 * Declares the method that injects a RaiseTicketActivity's dependencies.
 */
package sa.gov.ca.app.tickets.raise;

public interface RaiseTicketInjector {
  public void inject(RaiseTicketActivity activity);
}

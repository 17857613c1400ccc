/*
 * Sets the given MenuAdapter as the TourActivity's adapter field.
 */
package sa.gov.ca.app.tour;

public final class TourActivity_MembersInjector {
  public static void injectTourAdapter(TourActivity instance, app.menu.adapter.MenuAdapter adapter) {
    instance.adapter = adapter;
  }
}

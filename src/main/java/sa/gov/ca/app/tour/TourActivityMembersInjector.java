package sa.gov.ca.app.tour;

public final class TourActivityMembersInjector {
  /**
   * Writes the supplied value straight into the activity's adapter field and does nothing else.
   */
  public static void injectViewModelFactory(TourActivity instance, app.menu.adapter.MenuAdapter adapter) {
    instance.adapter = adapter;
  }
}

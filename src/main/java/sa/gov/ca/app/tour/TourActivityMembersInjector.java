package sa.gov.ca.app.tour;

public final class TourActivityMembersInjector {
  /**
   * Writes the supplied value straight into the activity's adapter field and does nothing else.
   */
  public static void injectViewModelFactory(TourActivity instance, y9.a_2 adapter) {
    instance.adapter = adapter;
  }
}

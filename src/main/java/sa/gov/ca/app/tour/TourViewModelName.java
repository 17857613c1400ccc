/*
 * Returns a fixed, fully qualified class name for the tour view model.
 */
package sa.gov.ca.app.tour;

public final class TourViewModelName {
  public static String getViewModelClassName() {
    return "sa.gov.ca.app.tour.TourViewModel";
  }
}

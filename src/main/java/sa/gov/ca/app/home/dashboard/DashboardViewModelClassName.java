/*
 * Returns a fixed class-name string; nothing verifies that such a class exists.
 */
package sa.gov.ca.app.home.dashboard;

public final class DashboardViewModelClassName {
  public static String getClassName() {
    return "sa.gov.ca.app.home.dashboard.DashboardViewModel";
  }
}

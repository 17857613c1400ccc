/*
 * The fragment component is cast to this type, and inject fills DashboardFragment's members.
 */
package sa.gov.ca.app.home.dashboard;

public interface DashboardFragmentEntryPoint {
  void inject(DashboardFragment dashboardFragment);
}

/*
 * Assigns the DashboardPresenter straight to DashboardActivity's presenter field.
 */
package sa.gov.ca.app.dashboard;

public final class DashboardActivity_MembersInjector {
  public static void injectViewModelFactory(DashboardActivity activity, DashboardPresenter presenter) {
    activity.presenter = presenter;
  }

}

package sa.gov.ca.app.dashboard;

public final class DashboardInjections {
  public static void injectPresenter(DashboardActivity activity, DashboardPresenter presenter) {
    // There is no null check; the given presenter replaces the current one.
    activity.presenter = presenter;
  }

}

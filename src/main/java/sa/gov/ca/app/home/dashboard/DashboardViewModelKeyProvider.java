package sa.gov.ca.app.home.dashboard;

import b8.a_2;

import m7.d_2;

public final class DashboardViewModelKeyProvider implements a_2 {
  public static String getKey() {
    // Uses the DashboardViewModelClassName literal; keep that string matching the class.
    return d_2.d(DashboardViewModelClassName.getClassName());
  }
}

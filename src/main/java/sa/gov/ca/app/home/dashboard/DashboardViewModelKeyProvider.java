/*
 * Exposes DashboardViewModelClassName's string through javax.inject.Provider; get() simply calls
 * static provide(), which throws on null.
 */
package sa.gov.ca.app.home.dashboard;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DashboardViewModelKeyProvider implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}

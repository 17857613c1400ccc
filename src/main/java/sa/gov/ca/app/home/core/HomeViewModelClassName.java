/*
 * Returns a literal class-name string, which is never checked against a loaded class.
 */
package sa.gov.ca.app.home.core;

public final class HomeViewModelClassName {
  public static String getClassName() {
    return "sa.gov.ca.app.home.core.HomeViewModel";
  }
}

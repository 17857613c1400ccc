package sa.gov.ca.app.home.core;

public final class HomeViewModelKeyProvider implements b8.a_2 {
  public static String getKey() {
    // Uses the literal from HomeViewModelClassName; keep that string matching the class.
    return m7.d_2.d(HomeViewModelClassName.getClassName());
  }
}

/*
 * Supplies HomeViewModelClassName's string as a Provider; get() delegates to provide(), which
 * rejects null.
 */
package sa.gov.ca.app.home.core;

public final class HomeViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}

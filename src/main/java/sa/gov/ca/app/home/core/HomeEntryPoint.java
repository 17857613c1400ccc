/*
 * HomeBaseActivity casts the activity component to this type, then passes HomeActivity to inject.
 */
package sa.gov.ca.app.home.core;

public interface HomeEntryPoint {
  void inject(HomeActivity homeActivity);
}

/*
 * Lets the activity component fill a UserDependentsDetailsActivity's dependencies.
 */
package sa.gov.ca.app.application.dependentsinfo;

// Injection wiring interface
public interface UserDependentsDetailsInjector {
     void inject(UserDependentsDetailsActivity activity);
}

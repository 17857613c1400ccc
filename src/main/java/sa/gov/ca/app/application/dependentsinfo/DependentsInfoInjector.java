/*
 * Lets the activity component fill a DependentsInfoActivity's dependencies.
 */
package sa.gov.ca.app.application.dependentsinfo;

// Injection wiring interface
public interface DependentsInfoInjector {
     void inject(DependentsInfoActivity activity);
}

/*
 * Lets the activity component fill a GeneralInfoActivity's dependencies.
 */
package sa.gov.ca.app.application.generalinfo;

// Injection wiring interface
public interface GeneralInfoInjector {
     void inject(GeneralInfoActivity activity);
}

/*
 * The activity component is cast to this type, and inject fills EnableBiometricLoginActivity's
 * members.
 */
package sa.gov.ca.app.login.biometric;

public interface EnableBiometricLoginEntryPoint {
  void inject(EnableBiometricLoginActivity enableBiometricLoginActivity);
}

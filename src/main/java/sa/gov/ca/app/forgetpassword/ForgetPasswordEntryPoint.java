/*
 * The activity component is cast to this type, and inject fills ForgetPasswordActivity's members.
 */
package sa.gov.ca.app.forgetpassword;

public interface ForgetPasswordEntryPoint {
  void inject(ForgetPasswordActivity forgetPasswordActivity);
}

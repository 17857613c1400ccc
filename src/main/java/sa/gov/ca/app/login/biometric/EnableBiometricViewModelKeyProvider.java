package sa.gov.ca.app.login.biometric;

import b8.a_2;

public final class EnableBiometricViewModelKeyProvider implements a_2 {
  public static String getKey() {
    // Uses the EnableBiometricViewModelClassName literal; keep that string matching the class.
    return m7.d_2.d(EnableBiometricViewModelClassName.getClassName());
  }
}

/*
 * Checks whether the device can authenticate with weak-class biometrics and turns the manager's
 * status code into a boolean.
 */
package app.biometric

import android.content.Context
import androidx.biometric.BiometricManager

fun Context.canAuthenticate() =
    BiometricManager.from(this).canAuthenticate(
        BiometricManager.Authenticators.BIOMETRIC_WEAK
    )

fun isBiometricAvailable(context: Context) =
    context.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

/*
 * Defines a sealed state whose one case carries a Cipher back.
 */
package sa.gov.ca.app.login.biometric

import javax.crypto.Cipher

sealed class BiometricCryptoState{
    data class SaveAndBack(val cipher: Cipher):BiometricCryptoState()
}

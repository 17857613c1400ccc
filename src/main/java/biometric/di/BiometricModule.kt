/*
 * Supplies the BiometricCipherStore as a KeystoreBiometricCipherStore built from the given context
 * and Gson, a new one on each call.
 */
package biometric.di

import android.content.Context
import biometric.cipher.BiometricCipherStore
import biometric.cipher.KeystoreBiometricCipherStore
import com.google.gson.Gson

class BiometricModule {
    fun provideBiometricCipherStore(context: Context, gson: Gson) : BiometricCipherStore {
        return KeystoreBiometricCipherStore(context, gson)
    }
}

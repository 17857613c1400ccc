/*
 * Implements the cipher store with an AES-256 GCM key kept in the Android keystore and one
 * Gson-serialized ciphertext wrapper kept in private shared preferences. The expected flow is to
 * get an encrypt cipher, pass it to encrypt, save the returned wrapper, and later feed that
 * wrapper's IV to getDecryptCipher before calling decrypt. Keys are created on first use under the
 * given name. If a decrypt cipher cannot be initialized, the key is recreated and the saved
 * wrapper is cleared.
 */
package biometric.cipher

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.biometric.CiphertextWrapper
import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal class KeystoreBiometricCipherStore(
    private val context: Context,
    private val gson: Gson
) : BiometricCipherStore {

    private val preferencesName = "biometric_prefs"
    private val ciphertextWrapperKey = "ciphertext_wrapper"
    private val configurationsKey = "CONFIGURATIONS_KEY"
    private val keySize = 256
    private val androidKeyStoreProvider = "AndroidKeyStore"
    private val blockMode = KeyProperties.BLOCK_MODE_GCM
    private val encryptionPadding = KeyProperties.ENCRYPTION_PADDING_NONE
    private val algorithm = KeyProperties.KEY_ALGORITHM_AES

    /**
     * The 128 is the GCM tag length in bits, and the IV must be the one stored with the
     * ciphertext. If init throws, the key is deleted and regenerated and the saved wrapper is
     * cleared, so the caller gets null instead of an exception.
     */
    override fun getDecryptCipher(keyName: String, initializationVector: ByteArray): Cipher? {
        var cipher: Cipher?
        cipher = createCipher()
        val secretKey = getOrCreateSecretKey(keyName)
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, initializationVector))
        } catch (e: Exception) {
            cipher = null
            resetKey(keyName, initializationVector)
        }
        return cipher
    }

    override fun clearCiphertext() {
        // Writing a null value removes the entry, so getCiphertextWrapper returns null afterwards.
        context.getSharedPreferences(preferencesName, MODE_PRIVATE).edit()
            .putString(ciphertextWrapperKey, null).apply()
    }

    private fun createCipher(): Cipher {
        return Cipher.getInstance("$algorithm/$blockMode/$encryptionPadding")
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(androidKeyStoreProvider)
        // The Android keystore has to be loaded before lookups, and null means no stream or
        // password.
        keyStore.load(null)
        // An existing key under this name is reused, so encrypt and decrypt ciphers for the same
        // name share one key.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }
        val parameterSpec = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setBlockModes(blockMode)
            setEncryptionPaddings(encryptionPadding)
            setKeySize(keySize)
            setUserAuthenticationRequired(false)
        }.build()

        val keyGenerator = KeyGenerator.getInstance(algorithm, androidKeyStoreProvider)
        keyGenerator.init(parameterSpec)
        return keyGenerator.generateKey()
    }

    private fun resetKey(keyName: String, initializationVector: ByteArray) {
        val keyStore = KeyStore.getInstance(androidKeyStoreProvider)
        keyStore.load(null)
        keyStore.deleteEntry(keyName)
        getOrCreateSecretKey(keyName)
        clearCiphertext()
    }

    override fun getEncryptCipher(keyName: String): Cipher {
        val cipher = createCipher()
        val key = getOrCreateSecretKey(keyName)
        // No IV is supplied, so the provider generates a fresh one for each cipher, and encrypt
        // reads it back from the cipher.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher
    }

    override fun encrypt(plaintext: String, cipher: Cipher): CiphertextWrapper {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
        val initializationVector = cipher.iv
        return CiphertextWrapper(ciphertext, initializationVector)
    }

    override fun getCiphertextWrapper(): CiphertextWrapper? {
        val wrapperJson = context.getSharedPreferences(preferencesName, MODE_PRIVATE)
            .getString(ciphertextWrapperKey, null)
        // Gson returns null for a null JSON string, so when nothing is saved the result is null.
        return gson.fromJson(wrapperJson, CiphertextWrapper::class.java)
    }

    override fun saveCiphertextWrapper(ciphertextWrapper: CiphertextWrapper) {
        val wrapperJson = gson.toJson(ciphertextWrapper)
        context.getSharedPreferences(preferencesName, MODE_PRIVATE).edit()
            .putString(ciphertextWrapperKey, wrapperJson).apply()
    }

    override fun decrypt(ciphertext: ByteArray, cipher: Cipher): String {
        // For GCM, doFinal also verifies the tag and throws if the ciphertext, key or IV don't
        // match.
        val bytes = cipher.doFinal(ciphertext)
        val utf8 = Charset.forName("UTF-8")
        return String(bytes, utf8)
    }

}

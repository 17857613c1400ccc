/*
 * Defines a store that hands out encrypt and decrypt ciphers by key name, turns strings into
 * ciphertext wrappers and back, and keeps one saved wrapper.
 */
package biometric.cipher

import app.biometric.CiphertextWrapper
import javax.crypto.Cipher

interface BiometricCipherStore {
    fun getDecryptCipher(keyName: String, initializationVector: ByteArray): Cipher?
    fun getEncryptCipher(keyName: String): Cipher
    fun encrypt(plaintext: String, cipher: Cipher): CiphertextWrapper
    fun decrypt(ciphertext: ByteArray, cipher: Cipher): String
    fun saveCiphertextWrapper(ciphertextWrapper: CiphertextWrapper)
    fun getCiphertextWrapper(): CiphertextWrapper?
    fun clearCiphertext()
}

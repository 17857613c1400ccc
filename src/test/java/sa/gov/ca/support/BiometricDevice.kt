/*
 * Fakes the device's biometric sensor and keystore for tests. Sensor holds, in a shared static
 * slot, the success of the last prompt the app opened. Nothing reaches the app until the test
 * calls touch, and Robolectric clears the slot between tests through reset. installKeyStore
 * registers Store and Generator under one provider name, and both share the keys map, so a key
 * generated for an alias is the same object KeyStore.getKey returns. The provider has to be
 * installed before the app asks for that keystore or generator.
 */
package sa.gov.ca.support

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's biometric hardware and keystore, which Robolectric has no stand-in for in full.
 *
 * [Sensor] shadows the framework BiometricPrompt: it keeps the prompt the app opened, and [Sensor.touch] answers it
 * as a device answers an accepted finger, with the CryptoObject the app passed in (Robolectric's own shadow answers
 * without it, so no cipher would come back). [installKeyStore] registers, for tests only, a JCA provider named
 * AndroidKeyStore: AES keys generated from a KeyGenParameterSpec and kept in memory under their alias.
 */
object BiometricDevice {

    /**
     * Takes effect only where a test lists this class among its Robolectric shadows.
     */
    @Implements(BiometricPrompt::class)
    class Sensor {
        /**
         * Only the overload that takes a CryptoObject is replaced.
         */
        @Implementation
        protected fun authenticate(
            crypto: BiometricPrompt.CryptoObject,
            cancel: CancellationSignal,
            executor: Executor,
            callback: BiometricPrompt.AuthenticationCallback
        ) {
            // The success is stored rather than sent, and runs on the app's own executor only when
            // touch is called; a second prompt replaces the first.
            pending = { executor.execute { callback.onAuthenticationSucceeded(result(crypto)) } }
        }

        companion object {
            /**
             * Static, so the test can reach the prompt the app's BiometricPrompt instance opened.
             */
            private var pending: (() -> Unit)? = null

            /**
             * True between an authenticate call and the next touch or reset.
             */
            val prompting get() = pending != null

            /** An enrolled finger on the sensor: the open prompt succeeds. */
            fun touch() = pending!!.also { pending = null }.invoke()

            /**
             * Without this reset, an untouched prompt from one test would still be pending in the
             * next.
             */
            @JvmStatic
            @Resetter
            fun reset() {
                pending = null
            }

            /**
             * Built with the app's own CryptoObject and BIOMETRIC_STRONG, so the app gets back the
             * cipher it passed in.
             */
            private fun result(crypto: BiometricPrompt.CryptoObject): BiometricPrompt.AuthenticationResult =
                ReflectionHelpers.callConstructor(
                    BiometricPrompt.AuthenticationResult::class.java,
                    ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                    ClassParameter.from(Int::class.javaPrimitiveType, BiometricManager.Authenticators.BIOMETRIC_STRONG)
                )
        }
    }

    /**
     * Only engineDeleteEntry removes entries, and generating under an existing alias replaces its
     * key.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    fun installKeyStore() {
        // Removing first means repeated calls install this provider, since addProvider ignores a
        // name already registered.
        Security.removeProvider(PROVIDER)
        Security.addProvider(object : Provider(PROVIDER, "1.0", "test stand-in for the Android Keystore") {
            init {
                put("KeyStore.$PROVIDER", Store::class.java.name)
                // Only AES key generation is offered under this provider.
                put("KeyGenerator.AES", Generator::class.java.name)
            }
        })
    }

    private const val PROVIDER = "AndroidKeyStore"

    class Store : KeyStoreSpi() {
        /**
         * Nothing to load, because the keys live only in memory; the stream and password are
         * ignored.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        /**
         * Returns null for an unknown alias, and the password is ignored.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        /**
         * Every entry is a key entry, since certificates are never stored.
         */
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Accepts only secret keys; any other key type fails the cast.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        /**
         * The params must be a KeyGenParameterSpec; a given random replaces the default one.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
            random?.let { this.random = it }
        }
        /**
         * Both inits without a spec throw, so a key can only be made for a named alias.
         */
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineGenerateKey(): SecretKey {
            val spec = spec!!
            // keySize is in bits, so 256 gives 32 random bytes.
            val key = SecretKeySpec(ByteArray(spec.keySize / 8).also(random::nextBytes), "AES")
            // Stored under the spec's alias, which makes the new key visible to Store at once.
            keys[spec.keystoreAlias] = key
            return key
        }
    }
}

/*
 * Drives the app's login flows end to end under Robolectric: password and captcha login, mobile
 * confirmation by OTP, biometric login from a stored token, and enabling biometrics from the offer
 * dialog or the settings switch. Each test creates its own AppDriver inside use, so the driver is
 * closed when the test ends. Whether the biometric offer appears depends on what runs before
 * logIn: noBiometrics makes the device report no biometric support, while
 * BiometricDevice.installKeyStore is called first in the biometric tests. Results are read from
 * the class of the next started activity and from what the app wrote to its preferences.
 */
package sa.gov.ca.jobs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.biometric.CiphertextWrapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.login.biometric.EnableBiometricLoginActivity
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.jobs.LoginSteps.logIn
import sa.gov.ca.jobs.LoginSteps.noBiometrics
import sa.gov.ca.jobs.LoginSteps.openLogin
import sa.gov.ca.jobs.LoginSteps.storedCiphertext
import sa.gov.ca.support.AppDriver
import sa.gov.ca.support.BiometricDevice

/** Jobs 11-14: log in with password and captcha, confirm the mobile by OTP, biometric login and enabling it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BiometricDevice.Sensor::class])
class LoginJobsTest {

    /**
     * Returns the user details the app saved on login. Callers apply !! to the result, so a
     * missing login fails the test at that point.
     */
    private fun storedUser(app: AppDriver) = (app.app as CAApp).preferenceUtil.getUserDetails()

    @Test
    fun job11_logInWithPasswordAndCaptchaOpensHome() {
        AppDriver().use { app ->
            noBiometrics(app)
            // No captcha argument is passed, so logIn's default reads the captcha currently on
            // screen before submitting.
            logIn(app, openLogin(app), "1012345678", "Passw0rd1")
            // nextStarted gives the intent the app launched. Its target must be the home screen,
            // not the confirmation screen.
            assertEquals(HomeActivity::class.java.name, app.nextStarted().component!!.className)
            // The stored NIN shows that the profile was saved, not only that the screen changed.
            assertEquals("1012345678", storedUser(app)!!.applicant!!.userNin)
        }
    }

    @Test
    fun job12_confirmMobileByOtpAfterLoginOpensHome() {
        AppDriver().use { app ->
            noBiometrics(app)
            // This applicant is sent to mobile confirmation before home.
            logIn(app, openLogin(app), "1098765432", "Secret2024")
            // follow turns the started intent into a live activity so its views can be used.
            val confirm = app.follow(app.nextStarted())
            assertEquals(ConfirmMobileActivity::class.java, confirm.javaClass)
            assertEquals(app.app.getString(R.string.verify_mobile), (confirm as ConfirmMobileActivity).supportActionBar!!.title)
            // lastOtp reads the code the backend issued for this NIN, as the person would receive
            // it.
            confirm.findViewById<EditText>(R.id.otpEditText)!!.setText(app.backend.lastOtp("1098765432"))
            confirm.findViewById<View>(R.id.confirmOtpButton)!!.performClick()
            assertEquals(HomeActivity::class.java.name, app.nextStarted().component!!.className)
            // Once the OTP is confirmed, the stored user no longer has an active OTP.
            assertEquals(false, storedUser(app)!!.otpActive)
        }
    }

    /** Password login on a device with biometrics, accepting the offer; returns once home is asked for. */
    private fun logInAndEnableBiometrics(app: AppDriver) {
        // Must run before the login screen opens, or the app finds no usable biometrics and never
        // makes the offer.
        BiometricDevice.installKeyStore()
        val login = openLogin(app)
        logIn(app, login, "1012345678", "Passw0rd1")
        // The offer appears some time after the login reply, so the test polls until a showing
        // AlertDialog exists.
        val offer = app.awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(HomeActivity::class.java.name, app.nextStarted().component!!.className)
    }

    @Test
    fun job14_enableBiometricLoginAfterPasswordLoginStoresTheToken() {
        AppDriver().use { app ->
            logInAndEnableBiometrics(app)
            // Accepting stores the encrypted token wrapper in biometric_prefs.
            assertNotNull(storedCiphertext(app))
            // After enabling, the offer is marked as no longer to be shown.
            assertFalse((app.app as CAApp).preferenceUtil.isShowBiometricsDialog())
        }
    }

    @Test
    fun job13_biometricLoginDecryptsTheStoredTokenAndOpensHome() {
        AppDriver().use { app ->
            logInAndEnableBiometrics(app)
            (app.app as CAApp).resetPreferences()
            // Starts the login screen directly rather than through the launcher, as a later app
            // start would.
            app.start(LoginActivity::class.java)
            // The prompt only opens if the app found the token stored by the earlier step.
            app.await { BiometricDevice.Sensor.prompting }
            // Simulates an accepted fingerprint, which lets the app decrypt the token.
            BiometricDevice.Sensor.touch()
            assertEquals(HomeActivity::class.java.name, app.nextStarted().component!!.className)
            val user = storedUser(app)!!
            assertEquals("1012345678", user.applicant!!.userNin)
            // A biometric login is stored with isNormalLogin false.
            assertFalse(user.isNormalLogin)
        }
    }

    @Test
    fun job13_storedTokenWithAnIvTheCipherRefusesIsClearedAndTheLoginFormStays() {
        AppDriver().use { app ->
            BiometricDevice.installKeyStore()
            // A stored token whose IV no key can take (an empty one), kept as the app keeps its wrapper.
            app.app.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE).edit()
                .putString("ciphertext_wrapper", Gson().toJson(CiphertextWrapper("token".toByteArray(), ByteArray(0)))).commit()
            // Opening the login screen makes the app try the stored token, and the empty IV makes
            // that attempt fail.
            val login = openLogin(app)
            // The failed wrapper is removed rather than kept for the next start.
            assertEquals(null, storedCiphertext(app))
            assertFalse(BiometricDevice.Sensor.prompting)
            // The password form stays usable after the failure.
            assertTrue(login.findViewById<View>(R.id.loginButton)!!.isShown)
        }
    }

    @Test
    fun job14_settingsSwitchEnablesBiometricLogin() {
        AppDriver().use { app ->
            BiometricDevice.installKeyStore()
            logIn(app, openLogin(app), "1012345678", "Passw0rd1")
            val offer = app.awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            // Declining the offer stores no token, which the next line checks.
            offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            assertEquals(null, storedCiphertext(app))
            val home = app.follow(app.nextStarted())
            home.findViewById<View>(R.id.settingsFragment)!!.performClick()
            // The switch belongs to the settings fragment, which appears after the tap, so the
            // test waits until the view exists.
            val switch = app.awaitValue { home.findViewById<SwitchCompat>(R.id.switch_biometrics) }
            assertFalse(switch.isChecked)
            switch.performClick()
            // Waits because the switch turns on only after enabling completes, not at the moment
            // of the click.
            app.await { switch.isChecked }
            // The token is stored, just as it is when the offer is accepted.
            assertNotNull(storedCiphertext(app))
        }
    }

    @Test
    fun job14_enableBiometricLoginScreenClosesOnCancel() {
        AppDriver().use { app ->
            val screen = app.start(EnableBiometricLoginActivity::class.java)
            screen.findViewById<View>(R.id.cancel)!!.performClick()
            assertTrue(screen.isFinishing)
        }
    }
}

package sa.gov.ca.jobs

import android.app.Activity
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import sa.gov.ca.R
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.support.AppDriver
import stubs.backend.BackendServer

/** The steps a person takes on the login screen, shared by the login job tests. */
object LoginSteps {

    /** From the launcher through the splash start-up to the login screen. */
    fun openLogin(app: AppDriver): Activity {
        app.follow(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!)
        val login = app.follow(app.nextStarted())
        assertEquals(LoginActivity::class.java, login.javaClass)
        return login
    }

    private var lastCaptcha: String? = null

    /**
     * Waits for a new captcha image to load (the refresh icon stops turning) and for the app's session to be the one
     * the image was served to (the login screen loads it twice as it opens), then reads it as a person does.
     * A reload asked for while the last image is still on its way joins that download and fetches no new captcha, and
     * two first loads that both start a session can leave the app's cookie on the other one's captcha; as a person
     * does, this taps refresh when no image is loading and no captcha it can read has come for two seconds.
     */
    fun readCaptcha(app: AppDriver, login: Activity): String {
        val refresh = login.findViewById<View>(R.id.captchaRefresh)!!
        var refreshAt = System.currentTimeMillis() + 2_000
        return app.awaitValue {
            val session = CookieManager.getInstance().getCookie(app.backend.baseUrl())?.split("; ")
                ?.firstOrNull { it.startsWith(BackendServer.SESSION_COOKIE + "=") }?.substringAfter('=')
            val loading = refresh.animation != null
            val captcha = session?.let { app.backend.captchaText(it) }?.takeIf {
                it == app.backend.captchaText() && it != lastCaptcha && !loading
            }
            if (captcha == null && !loading && System.currentTimeMillis() > refreshAt) {
                refresh.performClick()
                refreshAt = System.currentTimeMillis() + 2_000
            }
            captcha
        }.also { lastCaptcha = it }
    }

    fun logIn(app: AppDriver, login: Activity, nin: String, password: String, captcha: String = readCaptcha(app, login)) {
        login.findViewById<EditText>(R.id.usernameEditText)!!.setText(nin)
        login.findViewById<EditText>(R.id.passwordEditText)!!.setText(password)
        login.findViewById<EditText>(R.id.captchaEditText)!!.setText(captcha)
        login.findViewById<View>(R.id.loginButton)!!.performClick()
    }

    /** A device without biometric hardware: the login goes straight on, without the biometric offer. */
    fun noBiometrics(app: AppDriver) =
        Shadow.extract<ShadowBiometricManager>(app.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)

    fun storedCiphertext(app: AppDriver): String? =
        app.app.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE).getString("ciphertext_wrapper", null)

    fun showsText(app: AppDriver, screen: Activity, text: String) = app.await { text in AppDriver.texts(screen) }
}

/*
 * Checks the login screen's input validation and its handling of server error codes, then the OTP
 * confirmation screen's checks and what its back action does. Every test works on the real screens
 * through LoginSteps and waits with app.await, because messages and errors arrive after the click.
 * The server-code test depends on the backend keeping state between attempts: after five wrong
 * passwords for one NIN, the next attempt with the right password is refused. Tests also assert
 * that no activity was started, which shows the user stayed on the login screen.
 */
package sa.gov.ca.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.jobs.LoginSteps.logIn
import sa.gov.ca.jobs.LoginSteps.noBiometrics
import sa.gov.ca.jobs.LoginSteps.openLogin
import sa.gov.ca.jobs.LoginSteps.showsText
import sa.gov.ca.support.AppDriver

/** The checks and server codes that the login (job 11) and the login OTP (job 12) handle. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    @Test
    fun loginInputChecksAreReportedTogether() {
        AppDriver().use { app ->
            val login = openLogin(app)
            // Both error views are looked up once and checked again after the second submission.
            val userError = login.findViewById<TextView>(R.id.errorUsernameTextView)!!
            val passwordError = login.findViewById<TextView>(R.id.errorPasswordTextView)!!
            // With every field empty, including the captcha, all three messages must appear at
            // once, not only the first one.
            logIn(app, login, "", "", "")
            showsText(app, login, app.app.getString(R.string.captcha_must_not_be_empty))
            assertEquals(app.app.getString(R.string.user_name_must_not_be_empty), userError.text.toString())
            assertEquals(app.app.getString(R.string.password_must_not_be_empty), passwordError.text.toString())

            // The NIN has nine digits instead of the ten used by valid accounts, and the password
            // is short, so both fail the format checks.
            logIn(app, login, "101234567", "Pass1", "12345")
            // Waits on the username error because it replaces the earlier "must not be empty" text
            // only after the submit.
            app.await { userError.text.toString() == app.app.getString(R.string.invalid_user_name) }
            assertEquals(app.app.getString(R.string.invalid_password), passwordError.text.toString())
            // None of the invalid input led to another screen.
            assertNull(shadowOf(app.app).nextStartedActivity)
        }
    }

    @Test
    fun loginServerCodesShowTheirMessages() {
        AppDriver().use { app ->
            noBiometrics(app)
            val login = openLogin(app)
            // Logs in and waits for the message. When no captcha is given, logIn's default reads
            // the real one from the screen.
            fun expect(nin: String, password: String, message: Int, captcha: String? = null) {
                if (captcha == null) logIn(app, login, nin, password) else logIn(app, login, nin, password, captcha)
                showsText(app, login, app.app.getString(message))
            }
            // Valid credentials with a wrong captcha are rejected for the captcha alone.
            expect("1012345678", "Passw0rd1", R.string.invalid_caption, captcha = "abcde")
            // Each of the following NINs is an account whose backend state produces its own server
            // code.
            expect("2012345679", "Blocked2024", R.string.applicant_is_blocked)
            expect("1033333333", "Deleted2024", R.string.applicant_is_deleted)
            expect("1011111111", "Unverif1ed", R.string.invalid_mobile)
            expect("1044444444", "Suspend2024", R.string.suspended_by_system)
            expect("1066666666", "Complete2024", R.string.registration_completed)
            // Five failures on one NIN, with a different wrong password each time.
            repeat(5) { expect("1012345678", "WrongPass$it", R.string.invalid_credentials) }
            // The correct password is now refused, because the failed attempts have been counted
            // against this NIN.
            expect("1012345678", "Passw0rd1", R.string.too_many_failed_login_attempts_per_time)
            assertNull(shadowOf(app.app).nextStartedActivity)
        }
    }

    @Test
    fun loginOtpChecksAndBackLogsOut() {
        AppDriver().use { app ->
            noBiometrics(app)
            logIn(app, openLogin(app), "1098765432", "Secret2024")
            val confirm = app.follow(app.nextStarted())
            val otp = confirm.findViewById<EditText>(R.id.otpEditText)!!
            // Submitting with an empty OTP field puts the required-values error on the field
            // itself.
            confirm.findViewById<View>(R.id.confirmOtpButton)!!.performClick()
            app.await { otp.error?.toString() == app.app.getString(R.string.please_provide_all_required_values) }

            // Chooses a code that is certain to differ from the one issued: 1111 if the issued
            // code is 0000, and 0000 otherwise.
            otp.setText(if (app.backend.lastOtp("1098765432") == "0000") "1111" else "0000")
            confirm.findViewById<View>(R.id.confirmOtpButton)!!.performClick()
            showsText(app, confirm, app.app.getString(R.string.invalid_token))

            // Leaving confirmation logs the user out: the app returns to the login screen and the
            // saved user details are gone.
            confirm.onBackPressed()
            assertEquals(LoginActivity::class.java.name, app.nextStarted().component!!.className)
            assertNull((app.app as CAApp).preferenceUtil.getUserDetails())
        }
    }
}

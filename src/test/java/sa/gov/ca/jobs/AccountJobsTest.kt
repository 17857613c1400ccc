/*
 * Runs the app under Robolectric through an AppDriver and its backend to check the account
 * screens: the account menu reached from the dashboard, changing the password, and changing the
 * mobile number with a one-time code. Most tests sign in through the login screen; one starts on a
 * web-page cookie instead. A screen is reached either by clicks from the home settings tab or by
 * starting it directly. Each test then checks field errors, toasts, snackbars and started
 * activities, and afterwards what the stored user details and the backend hold. Results that
 * arrive later are polled for with await and awaitValue rather than asserted at once.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.account.AccountActivity
import sa.gov.ca.app.account.accountdetails.AccountDetailsActivity
import sa.gov.ca.app.account.changemaobile.ChangeMobileActivity
import sa.gov.ca.app.account.changepassword.ChangePasswordActivity
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity
import sa.gov.ca.app.dashboard.DashboardActivity
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.support.AppDriver
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 27-29: the account menu and details, change password, change mobile with its OTP. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver and no
     * app state carries over between tests.
     */
    private val app = AppDriver()
    /**
     * A getter, so each read asks the running app for its preferenceUtil at that moment instead of
     * keeping a value captured at construction.
     */
    private val prefs get() = (app.app as CAApp).preferenceUtil

    init {
        // Runs in the constructor, so biometrics are turned off before every test body, including
        // the tests that never sign in.
        LoginSteps.noBiometrics(app)
    }

    @After
    fun close() = app.close()

    /**
     * Signs in with the default applicant and follows the intent that the login started, so the
     * caller gets the running home activity.
     */
    private fun signIn(nin: String = "1012345678", password: String = "Passw0rd1"): Activity = app.follow(signIn(app, nin, password))

    companion object {
        /** Logs in from the launcher; a captcha read before its image was replaced is typed again, as a person does. */
        fun signIn(app: AppDriver, nin: String, password: String): Intent {
            // Opened once. Each retry below types into this same login screen.
            val login = LoginSteps.openLogin(app)
            // Up to three rounds, so one captcha read too early does not fail the test.
            repeat(3) {
                LoginSteps.logIn(app, login, nin, password)
                // If nothing was started, nextStarted throws and runCatching turns that into null,
                // so the loop types again. The return inside let is a non-local return from signIn
                // with the first started intent.
                runCatching { app.nextStarted() }.getOrNull()?.let { return it }
            }
            // Reached only when all three rounds started nothing.
            throw AssertionError("login failed")
        }
    }

    /** Home's settings tab, then the row at [row] of its list (1 change password, 2 change mobile). */
    private fun fromSettings(row: Int, home: Activity = signIn()): Activity {
        home.findViewById<View>(R.id.settingsFragment).performClick()
        // awaitValue polls until the list exists and holds exactly three rows. A list with any
        // other row count counts as not ready yet.
        val list = app.awaitValue { home.findViewById<ViewGroup>(R.id.settingList)?.takeIf { it.childCount == 3 } }
        list.getChildAt(row).performClick()
        // Any row other than 1 expects ChangeMobileActivity, so passing 0 here would wait for the
        // wrong screen.
        return app.follow(app.nextStarted(if (row == 1) ChangePasswordActivity::class.java else ChangeMobileActivity::class.java))
    }


    /** The OTP screen the change-mobile screen asked for, with its request code. */
    private fun confirmFor(screen: Activity) = app.awaitValue {
        // generateSequence drains the queue of activities started for a result until it returns
        // null, and keeps the first one aimed at the OTP screen. Entries taken before it are
        // consumed. awaitValue retries while none matches.
        generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == ConfirmMobileActivity::class.java.name }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Null when the field shows no error, so a check can tell "no error" from a different message.
     */
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()
    /**
     * Resolves the string first, then polls until the latest toast has that exact text.
     */
    private fun toast(res: Int) = app.app.getString(res).let { app.await { ShadowToast.getTextOfLatestToast() == it } }
    private fun snack(screen: Activity, res: Int) = LoginSteps.showsText(app, screen, app.app.getString(res))

    private fun Activity.changePassword(old: String, new: String, confirm: String = new) {
        type(R.id.currentPasswordEditText, old)
        type(R.id.newPasswordEditText, new)
        // Defaults to the new password, so a mismatch happens only when a test passes a third
        // value.
        type(R.id.confirmNewPasswordEditText, confirm)
        findViewById<View>(R.id.changePasswordButton).performClick()
        app.idle()
    }

    @Test
    fun job27_accountMenuFromLegacyDashboardShowsStoredUserAndOpensEachScreen() {
        signIn()
        val dashboard = app.start(DashboardActivity::class.java)
        dashboard.findViewById<View>(R.id.accountDetailsButton).performClick()
        val account = app.follow(app.nextStarted(AccountActivity::class.java))
        val texts = AppDriver.texts(account)
        // The stored user's name and the three row titles must all appear on the account screen.
        assertTrue(texts.containsAll(listOf("محمد عبدالله السالم", account.getString(R.string.person_details),
            account.getString(R.string.change_password), account.getString(R.string.change_mobile))))
        val rows = account.findViewById<ViewGroup>(R.id.itemList)
        rows.getChildAt(1).performClick()
        // The default is true, so this fails if the extra is missing. The menu must pass false
        // explicitly, which means no forced reset.
        assertFalse(app.nextStarted(ChangePasswordActivity::class.java).getBooleanExtra("argNeedPasswordReset", true))
        rows.getChildAt(2).performClick()
        app.nextStarted(ChangeMobileActivity::class.java)
        // Row 0 is clicked last, after rows 1 and 2 have each started their screen.
        rows.getChildAt(0).performClick()
        val details = app.follow(app.nextStarted(AccountDetailsActivity::class.java))
        assertTrue(AppDriver.texts(details).containsAll(listOf("محمد عبدالله السالم", details.getString(R.string.male),
            "سعودي", details.getString(R.string.completely_complete_with_approval_of_attachments), "2023-02-11")))
    }

    @Test
    fun job28_changePasswordFromSettingsSavesItShowsMessageAndCloses() {
        val screen = fromSettings(1) as AppCompatActivity
        // A non-zero result of the bitwise and means the up arrow shows when the screen is opened
        // from settings.
        assertTrue(screen.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        screen.changePassword("Passw0rd1", "N3wPassword")
        toast(R.string.password_successfully_changed)
        assertTrue(screen.isFinishing)
        // webSignIn returns null on refusal, so these two checks prove the backend now takes only
        // the new password.
        assertNotNull(app.backend.webSignIn("1012345678", "N3wPassword"))
        assertNull(app.backend.webSignIn("1012345678", "Passw0rd1"))
    }

    @Test
    fun job28_forcedModeKeepsTheScreenUntilChangedThenOpensLegacyDashboard() {
        signIn()
        val screen = app.start(ChangePasswordActivity::class.java, ChangePasswordActivity.createIntent(app.app, true))
        // Opened in forced mode, the screen shows no up arrow.
        assertEquals(0, screen.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP)
        screen.onBackPressed()
        // In forced mode back does not close the screen.
        assertFalse(screen.isFinishing)
        screen.changePassword("Passw0rd1", "N3wPassword")
        app.nextStarted(DashboardActivity::class.java)
        // Read directly, without await: the dashboard has already started at this point.
        assertEquals(app.app.getString(R.string.password_successfully_changed), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun job28_checksMarkTheirFieldsAndServerCodesShowTheirMessages() {
        // The home activity is kept so the test can reopen the screen from it after the first
        // success closes it.
        val home = signIn()
        val screen = fromSettings(1, home)
        val required = screen.getString(R.string.please_provide_all_required_values)
        screen.changePassword("", "", "")
        app.await { screen.error(R.id.currentPasswordEditText) == required }
        assertEquals(required, screen.error(R.id.newPasswordEditText))
        assertEquals(required, screen.error(R.id.confirmNewPasswordEditText))
        // The third value differs from the second, so both new-password fields show the mismatch.
        screen.changePassword("Passw0rd1", "N3wPassword", "N3wPassw0rd")
        val mismatch = screen.getString(R.string.new_and_confirm_password_not_match)
        app.await { screen.error(R.id.newPasswordEditText) == mismatch }
        assertEquals(mismatch, screen.error(R.id.confirmNewPasswordEditText))
        screen.changePassword("Passw0rd1", "weakpassword")
        val invalid = screen.getString(R.string.invalid_password)
        app.await { screen.error(R.id.newPasswordEditText) == invalid }
        assertEquals(invalid, screen.error(R.id.confirmNewPasswordEditText))
        // Old and new are equal, so the error goes on the current and new fields instead of the
        // confirm field.
        screen.changePassword("Passw0rd1", "Passw0rd1")
        val same = screen.getString(R.string.old_and_new_password_must_not_be_match)
        app.await { screen.error(R.id.currentPasswordEditText) == same }
        assertEquals(same, screen.error(R.id.newPasswordEditText))
        // Server: 4 the current password is wrong, 2 a password used before, 3 one the server's policy refuses.
        screen.changePassword("Wr0ngPassword", "N3wPassword")
        toast(R.string.not_match_database)
        screen.changePassword("Passw0rd1", "N3wPassword")
        toast(R.string.password_successfully_changed)
        // The successful change closed the screen, so it is opened again from the same home
        // activity.
        val again = fromSettings(1, home)
        again.changePassword("N3wPassword", "Passw0rd1")
        toast(R.string.repeated_password)
        again.changePassword("N3wPassword", "a1012345678")
        toast(R.string.invalid_password)
        // The server's refusals show a toast but leave the screen open.
        assertFalse(again.isFinishing)
        // Five wrong current passwords lock the change for a while: another code, the general message.
        repeat(4) {
            // The toast count is taken before each try. Every try shows the same text, so
            // comparing text could not tell a new toast from the previous one.
            val shown = ShadowToast.shownToastCount()
            again.changePassword("Wr0ngPassword", "N3wPassw0rd")
            app.await { ShadowToast.shownToastCount() > shown }
        }
        // The wrong try earlier plus these four make five. Now even the right current password
        // gets the general message.
        again.changePassword("N3wPassword", "An0therPass1")
        toast(R.string.general_error_ex)
        // 401: the session ended on the server.
        val base = app.backend.baseUrl() + "/"
        (URL(base + "logout").openConnection() as HttpURLConnection).run {
            // Sends the app's own session cookie so that session is ended on the server. Reading
            // responseCode makes the request actually run.
            setRequestProperty("Cookie", CookieManager.getInstance().getCookie(base)); responseCode }
        again.changePassword("N3wPassword", "An0therPass")
        snack(again, R.string.full_authentication_is_required)
    }

    @Test
    fun job29_expiredNationalIdIsRefused() {
        // An applicant without a verified mobile, signed in on the web page; the app starts on its cookie.
        CookieManager.getInstance().setCookie(app.backend.baseUrl() + "/", app.backend.webSignIn("1011111111", "Unverif1ed"))
        // Follows the launcher intent, then waits for and follows the HomeActivity it starts.
        val home = app.follow(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!).let { app.follow(app.nextStarted(HomeActivity::class.java)) }
        val screen = fromSettings(2, home)
        screen.type(R.id.newMobileNumberEditText, "0533334444")
        screen.findViewById<View>(R.id.changeMobileButton).performClick()
        snack(screen, R.string.invalid_expiry_date)
    }

    @Test
    fun job28_job29_withoutStoredUserBothScreensOpenLogin() {
        // No user is stored because this test never signs in, so both screens send the user to
        // login whatever the forced flag is.
        app.start(ChangePasswordActivity::class.java, ChangePasswordActivity.createIntent(app.app, false))
        app.nextStarted(LoginActivity::class.java)
        app.start(ChangeMobileActivity::class.java, ChangeMobileActivity.createIntent(app.app))
        app.nextStarted(LoginActivity::class.java)
    }

    @Test
    fun job29_changeMobileFromSettingsConfirmedByOtpIsHeldByAppAndServer() {
        val screen = fromSettings(2)
        // The spaces are typed on purpose. The stored number checked below has none, so the input
        // is trimmed.
        screen.type(R.id.newMobileNumberEditText, " 0533334444 ")
        screen.findViewById<View>(R.id.changeMobileButton).performClick()
        val forResult = confirmFor(screen)
        // The change-mobile screen asks for the OTP with request code 2. The refusal test later
        // checks that no request with that code was made.
        assertEquals(2, forResult.requestCode)
        val confirm = app.follow(forResult.intent) as ConfirmMobileActivity
        assertEquals(confirm.getString(R.string.verify_change_mobile), confirm.supportActionBar!!.title)
        // The confirmation screen shows the number masked except for its last four digits.
        assertTrue("XXXXXX4444" in AppDriver.texts(confirm))
        confirm.type(R.id.otpEditText, app.backend.lastOtp("1012345678")!!)
        confirm.findViewById<View>(R.id.confirmOtpButton).performClick()
        app.await { confirm.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        // Robolectric does not pass the result back by itself, so the test hands it to the
        // change-mobile screen.
        shadowOf(screen).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        toast(R.string.mobile_number_successfully_changed)
        assertTrue(screen.isFinishing)
        assertEquals("0533334444", prefs.getUserDetails()!!.applicant!!.mobileNumber)
        // The server holds it too.
        val base = app.backend.baseUrl() + "/"
        // Reads the logged-in user from the server with the app's session cookie. The check then
        // looks for the raw JSON field.
        val user = (URL(base + "mobile/logged-in-user").openConnection() as HttpURLConnection).run {
            setRequestProperty("Cookie", CookieManager.getInstance().getCookie(base))
            inputStream.bufferedReader().readText()
        }
        assertTrue(user.contains("\"mobileNumber\":\"0533334444\""))
    }

    @Test
    fun job29_changeMobileScreenRecreatedDuringConfirmationStoresTheNewNumber() {
        val screen = fromSettings(2)
        screen.type(R.id.newMobileNumberEditText, "0533334444")
        screen.findViewById<View>(R.id.changeMobileButton).performClick()
        val forResult = confirmFor(screen)
        val confirm = app.follow(forResult.intent)
        // The screen under the confirmation is recreated (a rotation, a language change) while the code is typed.
        val again = app.recreate(screen)
        confirm.type(R.id.otpEditText, app.backend.lastOtp("1012345678")!!)
        confirm.findViewById<View>(R.id.confirmOtpButton).performClick()
        app.await { confirm.isFinishing }
        shadowOf(again).receiveResult(forResult.intent, shadowOf(confirm).resultCode, null)
        toast(R.string.mobile_number_successfully_changed)
        // The number is stored even though the screen that asked for the code was replaced
        // meanwhile.
        assertEquals("0533334444", prefs.getUserDetails()!!.applicant!!.mobileNumber)
    }

    @Test
    fun job29_mobileChecksServerCodesAndWrongOtp() {
        val screen = fromSettings(2)
        fun send(mobile: String) {
            screen.type(R.id.newMobileNumberEditText, mobile)
            screen.findViewById<View>(R.id.changeMobileButton).performClick()
            app.idle()
        }
        // Spaces only count as empty and get the required-value error.
        send("   ")
        app.await { screen.error(R.id.newMobileNumberEditText) == screen.getString(R.string.please_provide_all_required_values) }
        send("0433334444")
        app.await { screen.error(R.id.newMobileNumberEditText) == screen.getString(R.string.invalid_mobile) }
        send("0559876543") // another applicant's number
        snack(screen, R.string.mobile_number_not_available)
        send("0501234567") // the number held now
        snack(screen, R.string.mobile_number_not_changed)
        // Neither server refusal opened the OTP screen. Draining the queue finds no entry with
        // code 2.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivityForResult }.none { it.requestCode == 2 })
        send("0533334444")
        val confirm = app.follow(confirmFor(screen).intent)
        // Confirming with an empty code gives the required-value error on the OTP field.
        confirm.findViewById<View>(R.id.confirmOtpButton).performClick()
        app.await { confirm.error(R.id.otpEditText) == confirm.getString(R.string.please_provide_all_required_values) }
        val otp = app.backend.lastOtp("1012345678")!!
        // Picks a code certain to differ from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        confirm.type(R.id.otpEditText, if (otp == "0000") "1111" else "0000")
        confirm.findViewById<View>(R.id.confirmOtpButton).performClick()
        snack(confirm, R.string.invalid_token)
        confirm.onBackPressed()
        assertTrue(confirm.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(confirm).resultCode)
        // Backing out of the confirmation returns RESULT_CANCELED, and the stored number stays the
        // old one.
        assertEquals("0501234567", prefs.getUserDetails()!!.applicant!!.mobileNumber)
    }
}

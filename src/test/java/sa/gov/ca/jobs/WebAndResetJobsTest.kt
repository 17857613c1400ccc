/*
 * Drives the web sign-in, register, forgot-password and guest ticket screens with a fresh
 * AppDriver for each test. Each flow starts from the launcher through the splash to login;
 * openFrom clicks a button and follows the intent the app started. Browser then plays the
 * WebView's part against the backend and calls the screen's WebViewClient. Outcomes are read from
 * the next started intent, the NIN saved in the app's preferences, the latest toast and the
 * backend's own sign-in check. DeviceCookieManager is installed as a shadow so CookieManager calls
 * made by both the app and Browser go through it.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.confirmresetpassword.ConfirmResetPasswordActivity
import sa.gov.ca.app.forgetpassword.ForgetPasswordActivity
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.login.loginWithNafath.LoginWithNafathActivity
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.app.register.RegisterActivity
import sa.gov.ca.app.register.RegisterIntoActivity
import sa.gov.ca.support.AppDriver
import sa.gov.ca.support.DeviceCookieManager

/**
 * Jobs 15-19: Nafath and register web sign-ins, forgot password, its OTP confirmation, guest ticket page.
 * A WebView loads no page under Robolectric, so the test is the person's browser: it fetches the page the screen
 * loaded from the backend replacement, submits its form, keeps the cookie where a WebView keeps it and tells the
 * screen's own WebViewClient the URL the browser ends on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCookieManager::class])
class WebAndResetJobsTest {
    /**
     * A new driver for each test, so every test starts with its own backend and OTP state.
     */
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Idling the main looper after each action lets posted work run before the next step; type
     * does the same.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { app.idle() }
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text).also { app.idle() }

    /**
     * Delegates to the companion, which other test classes can call with their own driver.
     */
    private fun openLogin() = openLogin(app)

    /**
     * Waits up to the driver's default timeout for the intent the click started, then starts that
     * activity.
     */
    private fun openFrom(screen: Activity, button: Int): Activity {
        screen.click(button)
        return app.follow(app.nextStarted())
    }

    /**
     * The person's browser on the page the WebView loaded: submits the page's form, keeps the cookie the answer sets
     * where a WebView keeps it, and hands the URL it ends on to the screen's own WebViewClient.
     */
    private inner class Browser(private val webView: WebView) {
        /**
         * The current address, which serves as the base for the form action and any redirect.
         */
        var url: String = shadowOf(webView).lastLoadedUrl
        /**
         * Fetched at construction, so a Browser must be made only after the screen has loaded its
         * URL.
         */
        var page: String = open(url).inputStream.bufferedReader().readText()

        /** A fresh connection each time, as a kept-alive one may be retried (a POST sent twice). */
        private fun open(to: String) =
            (URL(to).openConnection() as HttpURLConnection).apply { setRequestProperty("Connection", "close") }

        fun submit(values: Map<String, String>): String {
            // Only a form written exactly as method then action matches; a page without one throws
            // at the !!.
            val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(page)!!.groupValues[1]
            // A relative action is resolved against the current page, so "login" on /iam/login
            // posts to /iam/login's directory.
            val post = open(URL(URL(url), action).toString())
            // Redirects stay unfollowed so the Location can be handed to the app as the URL the
            // browser ends on.
            post.instanceFollowRedirects = false
            post.requestMethod = "POST"
            post.doOutput = true
            post.outputStream.use { out ->
                out.write(values.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
            }
            val location = post.getHeaderField("Location")
            // With a redirect, url becomes its resolved target, such as base + "/#/start"; without
            // one, url stays on the posted address and the answer body becomes the page.
            url = location?.let { URL(URL(url), it).toString() } ?: post.url.toString()
            if (location == null) page = post.inputStream.bufferedReader().readText()
            // The answer's Set-Cookie value is stored under the new url, where the app reads its
            // session.
            post.getHeaderField("Set-Cookie")?.let { CookieManager.getInstance().setCookie(url, it) }
            post.disconnect()
            // Called in both the redirect and the error case, so the app's client decides from the
            // URL alone.
            shadowOf(webView).webViewClient.onPageFinished(webView, url)
            // Runs whatever the client posted, such as starting Home, before the caller asserts.
            app.idle()
            return url
        }
    }

    /**
     * Null when no user details have been saved, for example before any sign-in.
     */
    private fun savedNin() = (app.app as CAApp).preferenceUtil.getUserDetails()?.applicant?.userNin

    @Test
    fun job15_nafathSignInEndingOnStartFetchesProfileAndOpensHome() {
        val nafath = openFrom(openLogin(), R.id.nafazButton)
        assertTrue(nafath is LoginWithNafathActivity)
        val web = nafath.findViewById<WebView>(R.id.nafath_web_view)
        // The screen loads from the backend's base URL, which the splash took from the property
        // the driver set.
        assertEquals(app.backend.baseUrl() + "/iam/login", shadowOf(web).lastLoadedUrl)
        val browser = Browser(web)
        // A wrong password keeps the browser on the sign-in page with its error: nothing is fetched, nothing opens.
        browser.submit(mapOf("nin" to "1012345678", "password" to "wrong"))
        // The error page came back without a redirect, so it is now the browser's page.
        assertTrue(browser.page.contains("id=\"error\""))
        assertNull(shadowOf(app.app).nextStartedActivity)
        // Returns the redirect target, which must be the start route for Home to open.
        assertEquals(app.backend.baseUrl() + "/#/start", browser.submit(mapOf("nin" to "1012345678", "password" to "Passw0rd1")))
        assertEquals(HomeActivity::class.java.name, app.nextStarted().component!!.className)
        // The profile fetched after sign-in is saved with this NIN.
        assertEquals("1012345678", savedNin())
    }

    @Test
    fun job16_registerFromIntroThroughWebPageOpensHomeWithNewAccount() {
        val intro = openFrom(openLogin(), R.id.registrationButton)
        assertTrue(intro is RegisterIntoActivity)
        val register = openFrom(intro, R.id.startCreateCAButton)
        assertTrue(register is RegisterActivity)
        val web = register.findViewById<WebView>(R.id.register_web_view)
        assertEquals(app.backend.baseUrl() + "/#/register", shadowOf(web).lastLoadedUrl)
        val form = mapOf(
            "nin" to "1055555555", "name" to "سارة علي", "dateOfBirth" to "19900101", "mobile" to "0577777777",
            "password" to "Welc0me2024", "confirmPassword" to "Welc0me2024",
        )
        // A taken national ID: the page shows its error and stays, the app waits.
        val browser = Browser(web)
        // Map plus replaces the nin value, so only the ID differs from the valid form.
        browser.submit(form + ("nin" to "1012345678"))
        assertTrue(browser.page.contains("id=\"error\""))
        // No activity started, so the app kept waiting on the page.
        assertNull(shadowOf(app.app).nextStartedActivity)
        assertEquals(app.backend.baseUrl() + "/#/start", browser.submit(form))
        assertEquals(HomeActivity::class.java.name, app.nextStarted().component!!.className)
        // The new account's NIN, not the one that was already taken.
        assertEquals("1055555555", savedNin())
    }

    /** Forgot password with a Hijri birth date (ID starting with 1), up to the OTP screen. */
    private fun requestReset(nin: String, hijriBirth: Triple<Int, Int, Int>, password: String): Activity {
        // Leaves login through its reset button, then fills the form.
        val forget = openFrom(openLogin(), R.id.resetPasswordButton)
        assertTrue(forget is ForgetPasswordActivity)
        forget.type(R.id.userIdNumberEditText, nin)
        // Clicking the date field shows the DatePickerFragment that pickDate looks up by tag.
        forget.click(R.id.dateOfBirthEditText)
        pickDate(forget, hijriBirth)
        forget.type(R.id.newPasswordEditText, password)
        forget.type(R.id.confirmNewPasswordEditText, password)
        forget.click(R.id.sendButton)
        // The send must start the OTP confirmation screen, which is returned for the caller to
        // use.
        return app.follow(app.nextStarted()).also { assertTrue(it is ConfirmResetPasswordActivity) }
    }

    @Test
    fun job17_forgotPasswordWithNinHijriBirthDateAndNewPasswordOpensOtpScreen() {
        requestReset("1012345678", Triple(1408, 6, 26), "N3wPassword")
        // A stored OTP for the NIN shows the reset request reached the backend.
        assertNotNull(app.backend.lastOtp("1012345678"))
    }

    @Test
    fun job18_confirmResetByOtpOpensLoginWithSuccessMessageAndPasswordChanged() {
        val confirm = requestReset("1012345678", Triple(1408, 6, 26), "N3wPassword")
        // Types the OTP the backend last issued for this NIN.
        confirm.type(R.id.otpEditText, app.backend.lastOtp("1012345678")!!)
        confirm.click(R.id.confirmOtpButton)
        assertEquals(LoginActivity::class.java.name, app.nextStarted().component!!.className)
        assertEquals(confirm.getString(R.string.password_successfully_changed), ShadowToast.getTextOfLatestToast())
        // The new password signs in and the old one no longer does.
        assertNotNull(app.backend.webSignIn("1012345678", "N3wPassword"))
        assertNull(app.backend.webSignIn("1012345678", "Passw0rd1"))
    }

    @Test
    fun job18_emptyAndWrongOtpAreShownAndPasswordStays() {
        val confirm = requestReset("1012345678", Triple(1408, 6, 26), "N3wPassword")
        // Submitting with no OTP puts the required-values error on the field.
        confirm.click(R.id.confirmOtpButton)
        val required = confirm.getString(R.string.please_provide_all_required_values)
        app.await { confirm.findViewById<EditText>(R.id.otpEditText).error?.toString() == required }
        // Always differs from the real OTP: "1111" when the real one is "0000", "0000" otherwise.
        confirm.type(R.id.otpEditText, if (app.backend.lastOtp("1012345678") == "0000") "1111" else "0000")
        confirm.click(R.id.confirmOtpButton)
        app.await { AppDriver.texts(confirm).contains(confirm.getString(R.string.invalid_token)) }
        assertNull(shadowOf(app.app).nextStartedActivity)
        // The old password still works, so the wrong OTP changed nothing.
        assertNotNull(app.backend.webSignIn("1012345678", "Passw0rd1"))
    }

    @Test
    fun job19_guestTicketOpensTheUnregisteredTicketPage() {
        val login = openLogin()
        val page = openFrom(login, R.id.ll_tickets)
        assertTrue(page is WebViewActivity)
        // The page is titled as the raise-ticket screen.
        assertEquals(login.getString(R.string.label_raise_ticket), (page as AppCompatActivity).supportActionBar!!.title)
        assertEquals(app.backend.baseUrl() + "/#/unregistered-ticket",
            shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    companion object {
        /** Splash -> login, as the app starts (the splash stores the base URL from remote config). */
        fun openLogin(app: AppDriver): Activity {
            // The launch intent names the launcher activity, the splash, which then starts login.
            app.follow(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!)
            return app.follow(app.nextStarted()).also { assertTrue(it is LoginActivity) }
        }

        /** Sets the shown date picker to (year, month, day) and presses OK. */
        fun pickDate(screen: Activity, date: Triple<Int, Int, Int>): NumberPicker {
            // Casts fail if the screen is not an AppCompatActivity or the dialog is not showing
            // under that tag.
            val fragment = (screen as AppCompatActivity).supportFragmentManager
                .findFragmentByTag("DatePickerFragment") as DialogFragment
            val dialog = fragment.dialog as AlertDialog
            val pickers = mutableListOf<NumberPicker>()
            fun walk(v: View) {
                // Depth-first walk, so the pickers are collected in view order.
                if (v is NumberPicker) pickers += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(dialog.window!!.decorView)
            // Takes the first three pickers as day, month and year; fewer than three throws, and
            // extra pickers are ignored.
            val (day, month, year) = pickers
            // Triple(1408, 6, 26) sets year 1408, month 6 and day 26, in that order.
            year.value = date.first
            month.value = date.second
            day.value = date.third
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Runs the OK listener's work so the chosen date is applied before the caller
            // continues.
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the year picker so callers can inspect its range or value.
            return year
        }
    }
}

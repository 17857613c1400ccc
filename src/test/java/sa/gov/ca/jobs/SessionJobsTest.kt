package sa.gov.ca.jobs

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.notification.NotificationNavigationParam
import com.google.firebase.messaging.RemoteMessage
import com.zalvotor.cloudmessaging.presentation.CloudMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity
import sa.gov.ca.app.dashboard.DashboardActivity
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.app.splash.SplashActivity
import sa.gov.ca.support.AppDriver
import stubs.backend.BackendServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 5, 6, 7, 9 and 10: push token and messages, session expiry, logout and the session cookie. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    private val app = AppDriver()
    private val base get() = app.backend.baseUrl() + "/"
    private val prefs get() = (app.app as CAApp).preferenceUtil

    init {
        LoginSteps.noBiometrics(app) // so the first login goes on without the biometric offer (job 14)
    }

    @After
    fun close() = app.close()

    /** Starts the app from its launcher icon and logs in as a person does: typed ID, password and the captcha read. */
    private fun signIn(nin: String, password: String): Intent {
        LoginSteps.logIn(app, LoginSteps.openLogin(app), nin, password)
        return app.nextStarted()
    }


    private fun cookie(): String? = CookieManager.getInstance().getCookie(base)

    /** A plain GET to the backend with the given cookie, as any other client would send it. */
    private fun status(path: String, cookie: String?): Int =
        (URL(base + path).openConnection() as HttpURLConnection).run {
            cookie?.let { setRequestProperty("Cookie", it) }
            responseCode.also { disconnect() }
        }

    private fun assertLoggedOut(oldCookie: String?) {
        assertNull(prefs.getUserDetails())
        assertNull(cookie())
        assertEquals(401, status("mobile/logged-in-user", oldCookie))
    }

    @Test
    fun job5_storedTokenRegisteredOnEnteringHomeAndNewTokenSavedAndSent() {
        val store = File(app.app.filesDir, "datastore/${app.app.getString(R.string.app_name).trim()}.preferences_pb")
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        // The messaging token arrives at first start, before anyone is signed in: it is only saved.
        service.onNewToken("token-first")
        app.await { store.exists() && store.readText(Charsets.ISO_8859_1).contains("token-first") }
        app.follow(signIn("1012345678", "Passw0rd1"))
        app.await { app.backend.deviceTokens("1012345678") == listOf("token-first") }
        // A new token while signed in is sent for the signed-in applicant and saved.
        service.onNewToken("token-second")
        app.await { app.backend.deviceTokens("1012345678") == listOf("token-first", "token-second") }
        app.await { store.readText(Charsets.ISO_8859_1).contains("token-second") }
    }

    @Test
    fun job6_pushMessageShownAsNotificationThatOpensSplashWithNavigationParam() {
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        val system = app.app.getSystemService(NotificationManager::class.java)
        val manager = shadowOf(system)
        fun message(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })
        val push = message("gcm.n.title" to "دفعة جديدة", "gcm.n.body" to "تم إيداع الدفعة", "screenName" to "payments", "id" to "42")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, system.getNotificationChannel("2").importance)
        service.onMessageReceived(push) // POST_NOTIFICATIONS not granted yet: nothing is shown
        assertEquals(0, manager.size())
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(message("screenName" to "payments")) // data only: no title or body, nothing shown
        assertEquals(0, manager.size())
        service.onMessageReceived(push)
        val shown = manager.allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("8", manager.getNotification(55).group)
        assertEquals("دفعة جديدة", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("تم إيداع الدفعة", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val target = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, target.component!!.className)
        assertEquals(NotificationNavigationParam("payments", "42"),
            target.getParcelableExtra("notificationNavigationParam", NotificationNavigationParam::class.java))
        // Data values with spaces come through whole.
        service.onMessageReceived(message("gcm.n.title" to "تحديث الطلب", "gcm.n.body" to "تم تحديث طلبك", "screenName" to "payment details", "id" to "43"))
        val second = manager.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "تحديث الطلب" && it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals(NotificationNavigationParam("payment details", "43"), shadowOf(second.contentIntent).savedIntent
            .getParcelableExtra("notificationNavigationParam", NotificationNavigationParam::class.java))
    }

    @Test
    fun job7_expiredSessionOnOtpScreenLogsOutOpensLoginFor555AndResendsExtrasOnReturn() {
        val confirm = app.follow(signIn("1098765432", "Secret2024")) as ConfirmMobileActivity
        val oldCookie = cookie()
        // The session ends on the server (it is logged out elsewhere) while the code is typed.
        assertEquals(200, status("logout", oldCookie))
        confirm.findViewById<EditText>(R.id.otpEditText).setText(app.backend.lastOtp("1098765432"))
        confirm.findViewById<View>(R.id.confirmOtpButton).performClick()
        app.await { ShadowToast.getTextOfLatestToast() == app.app.getString(R.string.full_authentication_is_required) }
        assertLoggedOut(oldCookie)
        val forResult = shadowOf(confirm).peekNextStartedActivityForResult()
        assertEquals(555, forResult.requestCode)
        assertEquals(LoginActivity::class.java.name, forResult.intent.component!!.className)
        confirm.supportActionBar!!.title = ""
        shadowOf(confirm).receiveResult(forResult.intent, Activity.RESULT_OK, Intent())
        assertEquals(app.app.getString(R.string.verify_mobile), confirm.supportActionBar!!.title)
    }

    @Test
    fun job9a_logoutFromSettingsEndsSessionAndOpensLogin() {
        val home = app.follow(signIn("1012345678", "Passw0rd1")) as HomeActivity
        val oldCookie = cookie()
        home.findViewById<View>(R.id.settingsFragment).performClick()
        app.idle()
        home.findViewById<View>(R.id.view_logout).performClick()
        app.nextStarted(LoginActivity::class.java)
        assertLoggedOut(oldCookie)
    }

    @Test
    fun job9b_backOnLoginOtpScreenLogsOutAndOpensLogin() {
        val confirm = app.follow(signIn("1098765432", "Secret2024")) as ConfirmMobileActivity
        val oldCookie = cookie()
        confirm.onBackPressed()
        app.nextStarted(LoginActivity::class.java)
        assertLoggedOut(oldCookie)
    }

    @Test
    fun job9c_logoutFromLegacyDashboardAfterConfirmingEndsSessionAndOpensLogin() {
        assertEquals(HomeActivity::class.java.name, signIn("1012345678", "Passw0rd1").component!!.className)
        val oldCookie = cookie()
        // The legacy dashboard is reached from deeper screens (change password); it starts here on the
        // stored user and the session cookie the login left.
        val dashboard = app.start(DashboardActivity::class.java)
        dashboard.findViewById<View>(R.id.logoutButton).performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.nextStarted(LoginActivity::class.java)
        assertEquals(app.app.getString(R.string.logged_out), ShadowToast.getTextOfLatestToast())
        assertLoggedOut(oldCookie)
    }

    @Test
    fun job10_sessionCookieFromLoginOrWebSignInCarriedByLaterCalls() {
        assertEquals(HomeActivity::class.java.name, signIn("1012345678", "Passw0rd1").component!!.className)
        // The login answer's cookie went through WebViewCookieJar into the WebView store.
        assertTrue(cookie()!!.startsWith(BackendServer.SESSION_COOKIE + "="))
        app.follow(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!)
        app.nextStarted(HomeActivity::class.java) // the splash's profile call carried it
        // A web sign-in leaves its cookie in the same store, and the app's calls carry that one.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().setCookie(base, app.backend.webSignIn("1011111111", "Unverif1ed"))
        app.follow(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!)
        app.nextStarted(HomeActivity::class.java)
    }
}

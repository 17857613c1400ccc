/*
 * Exercises the notifications screen and the in-app web page. Each test instance has one
 * AppDriver, set up with no biometrics and closed after every test. The notification tests sign in
 * (passing through mobile confirmation when the backend asks for it), open the notifications
 * screen from the home top bar, and read the open tab by laying out its RecyclerView, then compare
 * the result with the backend's stored isViewed flags. One test places a local front before the
 * backend that forwards every call except the mark-viewed one, which it fails. The web test calls
 * the page's WebViewClient and WebChromeClient directly, and installs DeviceFileChooser so a
 * chooser result can be parsed without a WebView engine.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel
import sa.gov.ca.app.notifications.NotificationsActivity
import sa.gov.ca.app.tour.TourActivity
import sa.gov.ca.support.AppDriver
import sa.gov.ca.support.DeviceCookieManager
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity
import stubs.backend.records
import android.widget.EditText
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL

/** Jobs 60 and 61: the notifications list (marked viewed on the server) and the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class NotificationAndWebJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh driver.
     */
    private val app = AppDriver()

    init {
        // Runs before any login, so sign-in goes straight on without the biometric offer dialog.
        LoginSteps.noBiometrics(app)
    }

    @After
    fun close() = app.close()

    /**
     * Set by signIn and used by reopen, so signIn must run first.
     */
    private lateinit var home: Activity

    /** Signs in, and taps the notifications button on the home dashboard's top bar. */
    private fun openNotifications(nin: String, password: String): Activity {
        // Signs in first, then opens the notifications screen from home.
        signIn(nin, password)
        return reopen()
    }

    private fun signIn(nin: String, password: String) {
        LoginSteps.logIn(app, LoginSteps.openLogin(app), nin, password)
        home = app.follow(app.nextStarted())
        // Applicants with an active OTP land on confirmation first. After the code is entered,
        // home is the next activity.
        if (home is ConfirmMobileActivity) { // this applicant confirms the login by the code texted
            home.findViewById<EditText>(R.id.otpEditText).setText(app.backend.lastOtp(nin))
            home.findViewById<View>(R.id.confirmOtpButton).performClick()
            home = app.follow(app.nextStarted())
        }
    }

    /** A front to the backend replacement that passes calls on, but answers marking the messages viewed as a server that is down. */
    private fun markingViewedFails(): HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // The mark-viewed call gets a 503 envelope, and every other path is forwarded to the
        // backend with its query.
        createContext("/") { ex ->
            val (status, body) = if (ex.requestURI.path.endsWith("/update-all-messages-as-viewed"))
                503 to """{"code":503,"message":"unavailable","value":null,"successful":false}""".toByteArray()
            else (URL(app.backend.baseUrl() + ex.requestURI).openConnection() as HttpURLConnection).run {
                // Forwards the app's cookies so the backend sees the same session.
                ex.requestHeaders["Cookie"]?.forEach { addRequestProperty("Cookie", it) }
                // For error statuses the body is in errorStream, because reading inputStream on an
                // error status throws.
                responseCode to (errorStream ?: inputStream).readBytes()
            }
            ex.responseHeaders.add("Content-Type", "application/json")
            // Sends the status and body from the backend unchanged, or the 503 envelope.
            ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Waits until home has shown the notification button, taps it, and follows the resulting start
     * of the notifications screen.
     */
    private fun reopen(): Activity {
        app.await { home.findViewById<View>(R.id.ll_notification) != null }
        home.findViewById<View>(R.id.ll_notification).performClick()
        return app.follow(app.nextStarted(NotificationsActivity::class.java))
    }

    /**
     * Yields the root and then each child subtree in turn, depth first.
     */
    private fun views(root: View): Sequence<View> = sequenceOf(root) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Opens a tab by its title, as a person taps it. */
    private fun openTab(screen: Activity, title: Int) {
        // Finds the first TextView whose text is the tab's title.
        var v: View = app.awaitValue { views(screen.window.decorView).firstOrNull { it is TextView && it.text == screen.getString(title) } }
        // The label itself may not handle taps, so the loop climbs to the nearest ancestor that
        // has a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // Lets the tab switch and its list update run before anything is read.
        app.idle()
    }

    /** The open tab: its message bodies, or its empty text. */
    private fun tab(screen: Activity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.rv_notifications)
        // Measuring with an 800-pixel width and unbounded height lays out every item, so
        // childCount covers the whole list, not only what would fit on a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 800, list.measuredHeight)
        // The empty text lives in the state view next to the list, not inside it.
        val empty = (list.parent as View).findViewById<View>(R.id.state_view).findViewById<TextView>(R.id.tv_empty_message)
        // The result is the item bodies plus the empty text when it is shown. An empty tab
        // therefore reads as a one-item list containing its empty message.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.notification_body).text.toString() } +
            listOfNotNull(empty.text.toString().takeIf { empty.isShown })
    }

    /**
     * The backend's isViewed flags for this NIN's notifications, in stored order.
     */
    private fun viewed(nin: String) = app.backend.records(nin, "notifications").map { it.asJsonObject.get("isViewed").asBoolean }

    @Test
    fun job60_notificationsLoadedSplitIntoTabsAndMarkedViewed() {
        // Before the screen opens, the first message is unviewed and the second is viewed.
        assertEquals(listOf(false, true), viewed("1012345678"))
        val screen = openNotifications("1012345678", "Passw0rd1")
        app.await { screen.findViewById<View>(R.id.caTabsView).visibility == View.VISIBLE }
        // The unviewed message is the only one in the tab shown first.
        app.await { tab(screen) == listOf("صدرت نتيجة الأهلية لدورة نوفمبر") } // viewed before: "latest"
        openTab(screen, R.string.label_previous_notifications)
        // The message viewed earlier is listed under previous notifications.
        app.await { tab(screen) == listOf("تم إيداع دفعة شهر نوفمبر بمبلغ 1210.5 ريال") }
        // Opening the screen marked every message viewed on the server.
        assertEquals(listOf(true, true), viewed("1012345678"))
    }

    @Test
    fun job60_loadedMessagesStayShownWhenMarkingThemViewedFails() {
        // Signs in against the backend directly, before the base URL is switched.
        signIn("1012345678", "Passw0rd1")
        val front = markingViewedFails()
        try {
            (app.app as CAApp).preferenceUtil.setBaseUrl("http://127.0.0.1:${front.address.port}/")
            // Opened after the switch, so the notification calls go through the front.
            val screen = reopen()
            app.await { tab(screen) == listOf("صدرت نتيجة الأهلية لدورة نوفمبر") }
            openTab(screen, R.string.label_previous_notifications)
            app.await { tab(screen) == listOf("تم إيداع دفعة شهر نوفمبر بمبلغ 1210.5 ريال") }
            // The flags are unchanged because marking failed, yet both messages were still shown.
            assertEquals(listOf(false, true), viewed("1012345678"))
        } finally {
            // Stops the front even when an assertion fails.
            front.stop(0)
        }
    }

    @Test
    fun job60_emptyTabsShowTheirTextsAndAFailedLoadShowsNone() {
        // This applicant has a single message.
        val screen = openNotifications("1098765432", "Secret2024")
        app.await { tab(screen) == listOf(screen.getString(R.string.no_current_notifications)) }
        // Opening the screen marks the one message as viewed.
        app.await { viewed("1098765432") == listOf(true) }
        // Opened again, the one message is now viewed, so the other tab is the empty one.
        val again = reopen()
        openTab(again, R.string.label_previous_notifications)
        app.await { tab(again) == listOf(again.getString(R.string.no_past_notifications)) }
        // The session ends elsewhere: the load fails, which reads as no messages.
        val cookie = CookieManager.getInstance().getCookie(app.backend.baseUrl() + "/")
        (URL(app.backend.baseUrl() + "/logout").openConnection() as HttpURLConnection).run {
            // Logs out with the app's own session cookie, so the app's next call finds no valid
            // session.
            setRequestProperty("Cookie", cookie)
            assertEquals(200, responseCode)
        }
        val failed = reopen()
        app.await { failed.findViewById<View>(R.id.caTabsView).visibility == View.VISIBLE }
        // The failed load shows the empty text for current notifications, not an error.
        app.await { tab(failed) == listOf(failed.getString(R.string.no_current_notifications)) }
    }

    @Test
    @Config(shadows = [DeviceCookieManager::class, DeviceFileChooser::class])
    fun job61_webPageWithTitleUrlDialerLinksFileChooserAndTour() {
        val url = app.backend.baseUrl() + "/#/application/6"
        // Launched from the login screen with a title, the page URL and a flag.
        WebViewActivity.launcher.launch(LoginSteps.openLogin(app), WebViewUiModel("Build my account", url, true))
        val page = app.follow(app.nextStarted()) as AppCompatActivity
        val web = page.findViewById<WebView>(R.id.web_view)
        assertEquals("Build my account", page.supportActionBar!!.title)
        // The page loads the URL passed in the model.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        // Builds a tapped main-frame GET request and passes it straight to the page's
        // WebViewClient.
        fun tap(link: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // A tel link is handled by the app (true) and opens the dialer instead of loading in the
        // page.
        assertTrue(tap("tel:8001245555"))
        val dial = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:8001245555", dial.action to dial.dataString)
        // A link on the backend's own site is not overridden (false) and loads inside the WebView.
        assertFalse(tap(app.backend.baseUrl() + "/#/eligibility"))
        assertEquals(app.backend.baseUrl() + "/#/eligibility", shadowOf(web).lastLoadedUrl)
        // The page's file input: the chooser opens for result 101 and the picked file goes back to the page.
        val answers = mutableListOf<Array<Uri>?>()
        val chooser = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        // The callback records every answer, so the test can check that the page got exactly one.
        shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback { answers += it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = chooser
        })
        val forResult = shadowOf(page).nextStartedActivityForResult
        // The chooser intent from the params is started for result with request code 101.
        assertEquals(101 to chooser, forResult.requestCode to forResult.intent)
        // The picked file is handed to the page, as the WebView engine reads the chooser's answer.
        shadowOf(page).callOnActivityResult(forResult.requestCode, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/lease.pdf")))
        app.idle()
        // DeviceFileChooser turned the result into a single URI and handed it back to the page.
        assertEquals(listOf("file:///sdcard/lease.pdf"), answers.single()!!.map { it.toString() })
        page.findViewById<View>(R.id.btn_tour).performClick()
        // The tour button opens the tour screen.
        assertEquals(TourActivity::class.java.name, shadowOf(app.app).nextStartedActivity.component!!.className)
    }

    /** The WebView engine's reading of a file chooser's answer (Robolectric has no WebView engine). */
    @Implements(WebChromeClient.FileChooserParams::class)
    class DeviceFileChooser {
        /**
         * Replaces the static parseResult on FileChooserParams. It returns the data's URI only for
         * RESULT_OK; otherwise, or when data or its URI is null, it returns null.
         */
        companion object {
            @JvmStatic
            @Implementation
            fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
                data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
        }
    }
}

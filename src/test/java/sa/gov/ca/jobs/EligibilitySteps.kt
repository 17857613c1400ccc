package sa.gov.ca.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import sa.gov.ca.R
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.support.AppDriver
import java.net.HttpURLConnection
import java.net.URL

/** The steps a person takes to reach the eligibility screens, shared by the eligibility job tests. */
class EligibilitySteps(private val app: AppDriver) {

    /** Logs in (confirming the texted code where the account asks for it) and opens the Eligibility tab. */
    fun eligibilityTab(nin: String, password: String): HomeActivity {
        LoginSteps.noBiometrics(app)
        LoginSteps.logIn(app, LoginSteps.openLogin(app), nin, password)
        var screen = app.follow(app.nextStarted())
        if (screen is ConfirmMobileActivity) {
            screen.findViewById<EditText>(R.id.otpEditText).setText(app.backend.lastOtp(nin))
            screen.findViewById<View>(R.id.confirmOtpButton).performClick()
            screen = app.follow(app.nextStarted(HomeActivity::class.java))
        }
        return (screen as HomeActivity).also { it.openEligibility(); app.idle() }
    }

    /** Signs in on the web page (an account with no mobile can't use the login form) and opens the Eligibility tab. */
    fun eligibilityTabSignedInOnWeb(nin: String, password: String): HomeActivity {
        CookieManager.getInstance().setCookie(app.backend.baseUrl() + "/", app.backend.webSignIn(nin, password))
        app.follow(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!)
        return (app.follow(app.nextStarted(HomeActivity::class.java)) as HomeActivity).also { it.openEligibility(); app.idle() }
    }


    /** The visible text view showing exactly this text, once it is shown. */
    fun text(screen: Activity, text: String): TextView = try {
        app.awaitValue { find(screen.window.decorView, text) }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not shown; shown: ${AppDriver.texts(screen)}")
    }

    fun find(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the list row (its cell) whose title is this text. */
    fun tapRow(screen: Activity, title: String) {
        var v: View = text(screen, title)
        while (v.parent !is CustomListView) v = v.parent as View
        v.performClick()
        app.idle()
    }

    fun tap(screen: Activity, text: String) {
        text(screen, text).performClick()
        app.idle()
    }

    /** What the backend holds now, read with the app's session cookie as any other client would. */
    fun get(path: String): JsonObject {
        val base = app.backend.baseUrl() + "/"
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(base))
        return c.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }.also { c.disconnect() }
    }

    /** Ends the session on the server, as a logout elsewhere does. */
    fun endSession() = get("logout")
}

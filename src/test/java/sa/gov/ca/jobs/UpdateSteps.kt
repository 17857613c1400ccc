package sa.gov.ca.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.dialog.IbanDialogFragment
import sa.gov.ca.R
import sa.gov.ca.app.application.addressinfo.AddressInfoActivity
import sa.gov.ca.app.application.bankaccountinfo.BankAccountInfoActivity
import sa.gov.ca.app.application.updateiban.UpdateIbanActivity
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.support.AppDriver
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Steps shared by the application update job tests: signing in, following screens, choices, dialogs, the stored tabs. */
object UpdateSteps {

    fun signIn(app: AppDriver, nin: String = "1012345678", password: String = "Passw0rd1") {
        LoginSteps.noBiometrics(app)
        LoginSteps.logIn(app, LoginSteps.openLogin(app), nin, password)
        app.nextStarted(HomeActivity::class.java)
    }


    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(app: AppDriver, type: Class<T>): T = app.follow(app.nextStarted(type)) as T

    /** Lets the frames run (layout reports spinner choices) and the background work end. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Waits for the condition and for the screen's own loads to end (a late answer would otherwise replace a choice). */
    fun await(app: AppDriver, condition: () -> Boolean) = app.await { settle(); condition() && app.backend.quietFor(200) }

    fun choose(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        settle()
    }

    fun clickRow(list: CustomListView, index: Int) = list.getChildAt(index).performClick()

    fun menu(screen: Activity, id: Int) = shadowOf(screen).clickMenuItem(id)

    fun dialog(app: AppDriver): AlertDialog = app.awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    fun fragmentDialog(app: AppDriver, screen: FragmentActivity, tag: String): DialogFragment = app.awaitValue {
        settle()
        (screen.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }
    }

    fun shows(app: AppDriver, screen: Activity, text: String) = await(app) { text in AppDriver.texts(screen) }

    /** The text reaches the person: in a snackbar on the screen, a toast or a dialog. */
    fun told(app: AppDriver, screen: Activity, text: String) = await(app) {
        text in AppDriver.texts(screen) || ShadowToast.getTextOfLatestToast() == text ||
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { message(it) } == text
    }

    /** The address screen's entry (0 home, 1 national, 2 contacts) opened, loaded and its edit chosen. */
    fun <T : Activity> editAddress(app: AppDriver, entry: Int, shown: String, type: Class<T>): T {
        val address = app.start(AddressInfoActivity::class.java, AddressInfoActivity.createIntent(app.app))
        clickRow(address.findViewById(R.id.addressInfoList), entry)
        shows(app, address, shown)
        menu(address, R.id.editButton)
        return open(app, type)
    }

    /** The bank account screen loaded, its edit chosen and the instructions confirmed: the update screen. */
    fun openUpdateIban(app: AppDriver): UpdateIbanActivity {
        val bank = app.start(BankAccountInfoActivity::class.java, BankAccountInfoActivity.createIntent(app.app))
        shows(app, bank, "SA0380000000608010167519")
        menu(bank, R.id.editButton)
        fragmentDialog(app, bank, IbanDialogFragment::class.java.name).requireDialog().findViewById<View>(R.id.confirmation_button).performClick()
        return open(app, UpdateIbanActivity::class.java)
    }

    fun error(view: View) = (view as TextView).error?.toString()

    /** What the backend holds: one of the applicant's tabs, read with the app's session cookie as any client would. */
    fun stored(app: AppDriver, path: String): JsonObject {
        val base = app.backend.baseUrl() + "/"
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(base))
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("value")
    }
}

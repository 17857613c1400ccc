/*
 * Drives the update screens under Robolectric while editing the fake backend's applicant record
 * between steps, so that each save meets server state that differs from what the screen loaded.
 * The state shared between the steps is the AppDriver and the JSON record that file returns.
 * Properties added to or removed from that record are what the tests expect the next request to
 * see. Each step opens a screen through UpdateSteps, changes the record, presses the save button
 * and waits through told for the expected message. close runs after every test so the driver is
 * released.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.webkit.CookieManager
import android.widget.CheckBox
import android.widget.EditText
import com.google.gson.JsonNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sa.gov.ca.R
import sa.gov.ca.app.application.generalinfo.GeneralInfoActivity
import sa.gov.ca.app.application.income.IncomeActivity
import sa.gov.ca.app.application.income.updateincomeinfo.UpdateIncomeActivity
import sa.gov.ca.app.application.realestatelist.RealEstateListActivity
import sa.gov.ca.app.application.realestatelist.realestateinfo.RealEstateInfoActivity
import sa.gov.ca.app.application.realestatelist.updaterealestateinfo.UpdateRealEstateInfoActivity
import sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress.UpdateHomeAddressActivity
import sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress.UpdatePostalAddressActivity
import sa.gov.ca.app.application.updategeneralinfo.UpdateGeneralInfoActivity
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.jobs.UpdateSteps.await
import sa.gov.ca.jobs.UpdateSteps.menu
import sa.gov.ca.jobs.UpdateSteps.open
import sa.gov.ca.jobs.UpdateSteps.told
import sa.gov.ca.support.AppDriver
import stubs.backend.applicant
import java.net.HttpURLConnection
import java.net.URL

/** The server codes the update screens handle, reached as the backend gives them: the file changed meanwhile, a wrong IBAN, an ended session. */
@RunWith(RobolectricTestRunner::class)
class ApplicationUpdateRulesTest {
    private val app = AppDriver()
    /**
     * A getter, not a stored value, so each use calls applicant again and works on the backend's
     * record for this number as it is at that moment.
     */
    private val file get() = app.backend.applicant("1012345678")

    @After
    fun close() = app.close()

    /**
     * The !! turns a missing id into a NullPointerException at that step, so a layout without the
     * view fails the test where it is used.
     */
    private fun <T : View> Activity.at(id: Int): T = findViewById(id)!!

    private fun click(screen: Activity, id: Int) = screen.at<View>(id).performClick()

    @Test
    fun ibanServerCodesAndEndedSession() {
        UpdateSteps.signIn(app)
        val update = UpdateSteps.openUpdateIban(app)
        val office = file.getAsJsonObject("ibanTab").getAsJsonObject("group1")
        // The box is ticked only once, and send never changes it again, so every later attempt is
        // sent with the acceptance already given.
        update.at<CheckBox>(R.id.acceptCheckBox).isChecked = true
        // send first dismisses whatever dialog is showing, so a dialog from the previous attempt
        // cannot stay open over the next one. It then types the IBAN, presses change and waits
        // until the given message is shown.
        fun send(iban: String, message: Int) {
            ShadowDialog.getLatestDialog()?.dismiss()
            update.at<EditText>(R.id.newIbanEditText).setText(iban)
            click(update, R.id.changeIbanButton)
            told(app, update, update.getString(message))
        }
        // Another applicant's IBAN, after the change is confirmed once.
        update.at<EditText>(R.id.newIbanEditText).setText("SA4420000001234567891234")
        click(update, R.id.changeIbanButton)
        // Only this first attempt goes through the confirmation dialog and its positive button.
        // Later attempts rely on send dismissing any dialog instead.
        UpdateSteps.dialog(app).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        told(app, update, update.getString(R.string.other_user_iban_msg))
        send("SA3520000001234567891290", R.string.iban_pattern_wrong_msg) // well formed, wrong check digits
        // The record's IBAN is set to the value sent next, so the server compares the new IBAN
        // with an equal current one.
        office.addProperty("IBAN", "SA3510000000123456789012") // verified meanwhile by the bank
        send("SA3510000000123456789012", R.string.new_iban_equal_current_msg)
        // Replacing the IBAN with JSON null leaves the applicant with no current IBAN, which
        // brings the no-previous-IBAN message.
        office.add("IBAN", JsonNull.INSTANCE)
        send("SA9805000068202012345600", R.string.user_have_no_previous_iban)
        // A current IBAN is restored so that only the interim status on the next line decides the
        // reply.
        office.addProperty("IBAN", "SA0380000000608010167519")
        office.addProperty("Interim_IBAN_Status", "91004") // a change asked for on the portal, under verification
        send("SA9805000068202012345600", R.string.iban_under_verification_msg)
        // The session ended elsewhere.
        val base = app.backend.baseUrl() + "/"
        (URL(base + "logout").openConnection() as HttpURLConnection).run {
            // Reading responseCode is what actually sends the request. The cookie copied from the
            // WebView's CookieManager makes the logout end this app's own session, so the next
            // send meets an ended session.
            setRequestProperty("Cookie", CookieManager.getInstance().getCookie(base)); responseCode; disconnect()
        }
        send("SA2180000000608010167777", R.string.full_authentication_is_required)
    }

    /** Each save finds the file changed meanwhile on the portal, and the server refuses it as invalid input (code 100). */
    @Test
    fun savesOverAChangedFileRefusedAsInvalidInput() {
        UpdateSteps.signIn(app)
        val info = app.start(GeneralInfoActivity::class.java, GeneralInfoActivity.createIntent(app.app))
        // Waits until the presenter holds the loaded response, so the edit menu has values to hand
        // to the update screen.
        await(app) { info.presenter.getGeneralInfoResponse() != null }
        menu(info, R.id.editButton)
        val general = open(app, UpdateGeneralInfoActivity::class.java)
        // The education ID is changed only after the update screen has loaded, so the save carries
        // data that no longer matches the file.
        file.getAsJsonObject("generalTab").addProperty("Application_Education_ID", "4101")
        click(general, R.id.updateGeneralInfoButton)
        told(app, general, general.getString(R.string.invalid_input))

        app.finishAll() // one snackbar at a time: the screen that showed it ends
        // Opens the postal address entry (row 1) through the helper, which waits for the given
        // text before opening it.
        val postal = UpdateSteps.editAddress(app, 1, "2451", UpdatePostalAddressActivity::class.java)
        file.getAsJsonObject("addressTab").getAsJsonObject("group6").addProperty("ID", "3202")
        click(postal, R.id.updatePostalInfoButton)
        told(app, postal, postal.getString(R.string.invalid_input))
        app.finishAll()
        val home = UpdateSteps.editAddress(app, 0, "شارع الأمير سلطان", UpdateHomeAddressActivity::class.java)
        // Waits until the district spinner holds three entries, so the form has finished loading
        // before it is saved.
        await(app) { home.at<android.widget.Spinner>(R.id.district_spinner).adapter?.count == 3 }
        // group5 holds the home address, as group6 did the postal one. Changing its ID after the
        // screen has loaded is what the save runs into.
        file.getAsJsonObject("addressTab").getAsJsonObject("group5").addProperty("ID", "3201")
        click(home, R.id.updateHousingInfoButton)
        told(app, home, home.getString(R.string.invalid_input))
        app.finishAll()

        val income = app.start(IncomeActivity::class.java, IncomeActivity.createIntent(app.app))
        // The income list must show exactly one row before that row can be opened.
        await(app) { income.at<CustomListView>(R.id.beneficiaryIncomeList).childCount == 1 }
        UpdateSteps.clickRow(income.at(R.id.beneficiaryIncomeList), 0)
        val edit = open(app, UpdateIncomeActivity::class.java)
        edit.at<EditText>(R.id.monthlyTotalIncomeEdit).setText("3100")
        click(edit, R.id.updateIncomeInfoButton)
        // Saving the edited income leads to a new IncomeActivity, which carries the button that
        // sends the full income response.
        val changed = open(app, IncomeActivity::class.java)
        // Removing the first income item after the edit makes the full response describe an item
        // the file no longer has.
        file.getAsJsonObject("incomeTab").getAsJsonObject("group3").getAsJsonArray("items").remove(0)
        click(changed, R.id.updateUserIncomeFullResponseButton)
        // The full-response save asks for confirmation, and the positive button sends it.
        UpdateSteps.dialog(app).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        told(app, changed, changed.getString(R.string.invalid_input))

        app.finishAll()
        val deeds = app.start(RealEstateListActivity::class.java, RealEstateListActivity.createIntent(app.app))
        await(app) { deeds.at<CustomListView>(R.id.realEstateInfoListView).childCount == 1 }
        UpdateSteps.clickRow(deeds.at(R.id.realEstateInfoListView), 0)
        menu(open(app, RealEstateInfoActivity::class.java), R.id.editButton)
        val deed = open(app, UpdateRealEstateInfoActivity::class.java)
        // Waits until the city spinner has a selection, so the deed form has its lookup data
        // before the save.
        await(app) { deed.at<android.widget.Spinner>(R.id.city_spinner).selectedItem != null }
        // Dropping the first deed from group8 means the save targets a deed that no longer exists
        // in the file.
        file.getAsJsonObject("realEstateTab").getAsJsonObject("group8").getAsJsonArray("items").remove(0)
        click(deed, R.id.updateRealEstateInfoButton)
        told(app, deed, deed.getString(R.string.invalid_input))
    }
}

/*
 * Checks the application-update screens end to end under Robolectric: general info, home address,
 * national address, contact info and IBAN. Each test signs in through UpdateSteps and opens an
 * update screen from the screen that lists the data. It then sets spinners and text fields and
 * saves. Finally it checks the success toast, the screen it returns to, and the JSON the backend
 * holds under the matching mobile tab path. Field checks are read from EditText errors, toasts and
 * dialogs. The UpdateSteps helpers do the waiting, menu and row clicks, and fetching of stored
 * data.
 */
package sa.gov.ca.jobs

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import sa.gov.ca.R
import sa.gov.ca.app.application.addressinfo.AddressInfoActivity
import sa.gov.ca.app.application.generalinfo.GeneralInfoActivity
import sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo.UpdateContactsInfoActivity
import sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress.UpdateHomeAddressActivity
import sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress.UpdatePostalAddressActivity
import sa.gov.ca.app.application.updategeneralinfo.UpdateGeneralInfoActivity
import sa.gov.ca.app.dialogs.reapply_dialog.view.ReapplyDialog
import sa.gov.ca.jobs.UpdateSteps.await
import sa.gov.ca.jobs.UpdateSteps.choose
import sa.gov.ca.jobs.UpdateSteps.error
import sa.gov.ca.jobs.UpdateSteps.menu
import sa.gov.ca.jobs.UpdateSteps.open
import sa.gov.ca.jobs.UpdateSteps.stored
import sa.gov.ca.support.AppDriver

/** Jobs 32, 34, 35, 36 and 40b: the application's update screens, from the screens that open them to what the backend holds. */
@RunWith(RobolectricTestRunner::class)
class ApplicationUpdateJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test has its own driver, closed in
     * close().
     */
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * The !! makes a missing view id fail right here instead of at a later use.
     */
    private fun <T : View> android.app.Activity.at(id: Int): T = findViewById(id)!!

    @Test
    fun job32_generalInfoChoicesSavedThenShownBack() {
        UpdateSteps.signIn(app)
        val info = app.start(GeneralInfoActivity::class.java, GeneralInfoActivity.createIntent(app.app))
        // Waits until the presenter has loaded the general info, so the edit menu acts on loaded
        // data.
        await(app) { info.presenter.getGeneralInfoResponse() != null }
        menu(info, R.id.editButton)
        val update = open(app, UpdateGeneralInfoActivity::class.java)
        // The social status spinner is disabled, but its value still appears in the saved tab
        // below.
        assertFalse(update.at<Spinner>(R.id.social_status_spinner).isEnabled)
        choose(update.at(R.id.health_condition_spinner), 1)
        choose(update.at(R.id.education_spinner), 6)
        choose(update.at(R.id.ability_to_work_spinner), 0)
        update.at<View>(R.id.updateGeneralInfoButton).performClick()
        // While the save is under way the spinner stands in the button's place.
        assertEquals(View.VISIBLE to View.GONE, update.at<View>(R.id.updateGeneralInfoProgressBar).visibility to
            update.at<View>(R.id.updateGeneralInfoButton).visibility)
        // open waits for the general info screen to start, which happens once the save has
        // finished.
        val back = open(app, GeneralInfoActivity::class.java)
        assertEquals(update.getString(R.string.successfully_updated), ShadowToast.getTextOfLatestToast())
        val tab = stored(app, "mobile/general-tab")
        // The backend holds codes, not spinner positions, and each is compared as a string.
        assertEquals(listOf("27002", "15007", "28001", "90202"),
            listOf("Health_Status", "Education_Status", "Work_Ability_Status", "Social_Status").map { tab[it].asString })
        // The education choice is shown back by its label on the screen that was returned to.
        UpdateSteps.shows(app, back, back.getString(R.string.bachelor))
    }

    @Test
    fun job34_homeAddressRegionCitiesDistrictsStreetSaved() {
        UpdateSteps.signIn(app)
        val update = UpdateSteps.editAddress(app, 0, "شارع الأمير سلطان", UpdateHomeAddressActivity::class.java)
        val city = update.at<Spinner>(R.id.city_spinner)
        val district = update.at<Spinner>(R.id.district_spinner)
        // Before any choice, the stored region's lists load with two cities and three districts.
        await(app) { city.adapter?.count == 2 && district.adapter?.count == 3 }
        choose(update.at(R.id.region_spinner), 3) // Qassim: the backend lists no cities for it
        // Changing the region clears the districts along with the cities.
        await(app) { city.adapter.count == 0 && district.adapter.count == 0 }
        choose(update.at(R.id.region_spinner), 4) // Eastern province: its cities from the backend
        await(app) { city.adapter.count > 0 && city.adapter.getItem(0).toString() == "Dammam" && district.adapter?.count == 2 }
        choose(city, 1) // a city with one district
        // Changing the city reloads only the districts: one for this city, two for the first.
        await(app) { district.adapter.count == 1 }
        choose(city, 0)
        await(app) { district.adapter.count == 2 }
        choose(district, 1)
        choose(update.at(R.id.house_status_spinner), 0)
        val street = update.at<EditText>(R.id.streetEditText)
        street.setText("  ")
        update.at<View>(R.id.updateHousingInfoButton).performClick()
        // Asserted without waiting, so the empty-street check runs on the click itself, and a
        // street of spaces only counts as empty.
        assertEquals(update.getString(R.string.empty_street_field), error(street))
        street.setText("طريق الملك فهد")
        update.at<View>(R.id.updateHousingInfoButton).performClick()
        open(app, AddressInfoActivity::class.java)
        assertEquals(update.getString(R.string.successfully_updated), ShadowToast.getTextOfLatestToast())
        val house = stored(app, "mobile/address-tab").getAsJsonObject("group5")
        assertEquals(listOf("19005", "5", "13", "طريق الملك فهد", "25001", "3001"),
            listOf("Address_Region", "Address_City", "Address_District", "Address_Street", "House_Status", "ID").map { house[it].asString })
        // Opened again, the home address screen names the saved city and district.
        val address = app.start(AddressInfoActivity::class.java, AddressInfoActivity.createIntent(app.app))
        // Row 0 of the address list is the home address, the same row index passed to editAddress
        // above.
        UpdateSteps.clickRow(address.at(R.id.addressInfoList), 0)
        listOf(address.getString(R.string.eastern_province), "Dammam", "Al Shati").forEach { UpdateSteps.shows(app, address, it) }
    }

    @Test
    fun job35_nationalAddressFieldsSaved() {
        UpdateSteps.signIn(app)
        val update = UpdateSteps.editAddress(app, 1, "2451", UpdatePostalAddressActivity::class.java)
        // Already filled in from the stored address and never typed. The saved value below equals
        // it.
        assertEquals("7788", update.at<EditText>(R.id.additionalNumberEditText).text.toString())
        choose(update.at(R.id.postal_status_spinner), 0)
        update.at<EditText>(R.id.houseNumberEditText).setText("3100")
        update.at<EditText>(R.id.unitNumberEditText).setText("12")
        update.at<EditText>(R.id.postCodeEditText).setText("12345")
        update.at<EditText>(R.id.mailBoxEditText).setText("")
        update.at<View>(R.id.updatePostalInfoButton).performClick()
        open(app, AddressInfoActivity::class.java)
        assertEquals(update.getString(R.string.successfully_updated), ShadowToast.getTextOfLatestToast())
        val postal = stored(app, "mobile/address-tab").getAsJsonObject("group6")
        assertEquals(listOf("26001", "3100", "12", "12345", "7788"),
            listOf("Address_Type", "Address_House_Number", "Address_Unit_Number", "Address_Zip_Code", "Address_Additional_Number").map { postal[it].asString })
        // Passes when the PO box key is absent or holds JSON null, so the cleared field must not
        // be saved as a value.
        assertFalse(postal.has("Address_PO_Box") && !postal["Address_PO_Box"].isJsonNull)
    }

    @Test
    fun job36_contactInfoChecksOnTheirFieldsThenSaved() {
        UpdateSteps.signIn(app)
        val update = UpdateSteps.editAddress(app, 2, "m.salem@example.com", UpdateContactsInfoActivity::class.java)
        val mobile = update.at<EditText>(R.id.mobileNumberEditText)
        val landline = update.at<EditText>(R.id.landlineNumberEditText)
        val extra = update.at<EditText>(R.id.additionalMobileNumberEditText)
        val email = update.at<EditText>(R.id.emailEditText)
        val confirm = update.at<EditText>(R.id.emailConfirmEditText)
        assertEquals("0501234567", mobile.text.toString())
        // The main mobile is shown filled in but cannot be edited here.
        assertFalse(mobile.isEnabled)
        val save = update.at<View>(R.id.updateCommunicationInfoButton)
        // Clears the errors left by the previous click, so each round reads only the errors from
        // its own click.
        fun clear() = listOf(landline, extra, email, confirm).forEach { it.error = null }
        // Email and its confirmation differ: only the mismatch, on both email fields.
        confirm.setText("other@example.com")
        save.performClick()
        val mismatch = update.getString(R.string.new_and_confirm_email_not_match)
        // Only the mismatch shows, on both email fields. The landline and additional mobile show
        // no error.
        assertEquals(listOf(null, null, mismatch, mismatch), listOf(landline, extra, email, confirm).map { error(it) })
        // Equal but ill-formed, and a wrong additional mobile and landline: each on its own field.
        clear()
        email.setText("m.salem@"); confirm.setText("m.salem@")
        extra.setText("0409998887"); landline.setText("0184567890")
        save.performClick()
        // Every bad field gets its own message in one click: landline, additional mobile, and both
        // email fields.
        assertEquals(listOf(update.getString(R.string.invalid_land_line_format), update.getString(R.string.invalid_additional_mobile_format),
            update.getString(R.string.invalid_email_format), update.getString(R.string.invalid_email_format)),
            listOf(landline, extra, email, confirm).map { error(it) })
        clear()
        email.setText("salem@example.org"); confirm.setText("salem@example.org")
        extra.setText("0551112223"); landline.setText("0126543210")
        save.performClick()
        open(app, AddressInfoActivity::class.java)
        assertEquals(update.getString(R.string.successfully_updated), ShadowToast.getTextOfLatestToast())
        val contacts = stored(app, "mobile/address-tab").getAsJsonObject("group7")
        assertEquals(listOf("0126543210", "0551112223", "salem@example.org", "salem@example.org"),
            listOf("Land_Line", "Additional_Mobile_Number", "Email", "Email_Confirmation").map { contacts[it].asString })
    }

    @Test
    fun job40b_ibanCheckedLiveConfirmedAndShownInSuccessDialog() {
        UpdateSteps.signIn(app)
        val update = UpdateSteps.openUpdateIban(app)
        val iban = update.at<EditText>(R.id.newIbanEditText)
        val correct = update.at<View>(R.id.correctIcon)
        iban.setText("SA44200000012345678912")
        // The icon follows the text as it is typed, with no button press: hidden for this
        // 22-character value.
        assertEquals(View.GONE, correct.visibility)
        iban.setText("SA3520000001234567891299")
        // Visible for this 24-character value.
        assertEquals(View.VISIBLE, correct.visibility)
        update.at<CheckBox>(R.id.acceptCheckBox).isChecked = true
        update.at<View>(R.id.changeIbanButton).performClick()
        val confirm = UpdateSteps.dialog(app)
        assertEquals(update.getString(R.string.confirmation_message), UpdateSteps.message(confirm))
        // Accepting the confirmation dialog saves the IBAN and shows the success dialog.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The success dialog is a ReapplyDialog fragment, looked up by its class name.
        val success = UpdateSteps.fragmentDialog(app, update, ReapplyDialog::class.java.name)
        val dialogView = success.requireDialog()
        assertEquals(update.getString(R.string.msg_update_bank_account, "SA3520000001234567891299"),
            dialogView.findViewById<TextView>(R.id.dialog_supTitle).text.toString())
        val tab = stored(app, "mobile/iban-tab").getAsJsonObject("group1")
        assertEquals("SA3520000001234567891299", tab["Interim_IBAN"].asString)
        // Besides the IBAN itself, the backend stores a status code for it.
        assertEquals("91004", tab["Interim_IBAN_Status"].asString)
        success.dismiss()
        // Dismissing the success dialog closes the update screen.
        await(app) { update.isFinishing }
    }

    @Test
    fun ibanValidatorChecksOnTheScreen() {
        UpdateSteps.signIn(app)
        val update = UpdateSteps.openUpdateIban(app)
        val iban = update.at<EditText>(R.id.newIbanEditText)
        val accept = update.at<CheckBox>(R.id.acceptCheckBox)
        val change = update.at<View>(R.id.changeIbanButton)
        // The accept box unticked: only its message, nothing on the field.
        change.performClick()
        // With the box unticked, only the toast appears and the field keeps no error.
        await(app) { ShadowToast.getTextOfLatestToast() == update.getString(R.string.accept_check_box_error_message) }
        assertNull(error(iban))
        // Ticked before the loop, so the field checks below are reached.
        accept.isChecked = true
        for ((typed, message) in listOf("" to R.string.please_provide_bank_account, "SA12" to R.string.invalid_iban_format,
                "SA0380000000608010167519" to R.string.new_iban_equal_current_msg)) {
            iban.setText(typed)
            change.performClick()
            await(app) { error(iban) == update.getString(message) }
        }
    }
}

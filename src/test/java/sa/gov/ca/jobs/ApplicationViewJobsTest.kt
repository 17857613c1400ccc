/*
 * Walks the applicant's application sections under Robolectric. Each test signs in, opens the
 * legacy dashboard, then opens the sections menu, whose seven rows have the fixed order given in
 * job30. The tests check that the read-only screens show the backend's values, and that edit opens
 * the matching update screen with the loaded data as extras. The helpers sections, section, list
 * and shows all wait through the driver, because screens load asynchronously. The last test signs
 * in a second applicant with no file through a web cookie, then ends the session on the server to
 * check the no-data and sign-in-again messages.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sa.gov.ca.R
import sa.gov.ca.app.application.ApplicationsDetailsActivity
import sa.gov.ca.app.application.addressinfo.AddressInfoActivity
import sa.gov.ca.app.application.attachmentmanagement.AttachmentsListActivity
import sa.gov.ca.app.application.attachmentmanagement.attachmentDetails.AttachmentDetailsActivity
import sa.gov.ca.app.application.attachmentmanagement.viewAttachment.ViewAttachmentActivity
import sa.gov.ca.app.application.bankaccountinfo.BankAccountInfoActivity
import sa.gov.ca.app.application.dependentsinfo.DependentsInfoActivity
import sa.gov.ca.app.application.dependentsinfo.UserDependentsDetailsActivity
import sa.gov.ca.app.application.generalinfo.GeneralInfoActivity
import sa.gov.ca.app.application.income.IncomeActivity
import sa.gov.ca.app.application.realestatelist.RealEstateListActivity
import sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo.UpdateContactsInfoActivity
import sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress.UpdatePostalAddressActivity
import sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress.UpdateHomeAddressActivity
import sa.gov.ca.app.application.updategeneralinfo.UpdateGeneralInfoActivity
import sa.gov.ca.app.application.updateiban.UpdateIbanActivity
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.dashboard.DashboardActivity
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.applicant.entities.UserGeneralInfoResponse
import sa.gov.ca.support.AppDriver
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 30, 31, 33, 37, 40a and 41: the application's sections menu and its read-only screens. */
@RunWith(RobolectricTestRunner::class)
class ApplicationViewJobsTest {
    private val app = AppDriver()

    init {
        // JUnit builds a new instance for each test, so biometrics are turned off before every
        // test starts.
        LoginSteps.noBiometrics(app)
    }

    @After
    fun close() = app.close()

    /** Signs in, opens the legacy dashboard and its application sections menu. */
    private fun sections(nin: String = "1012345678", password: String = "Passw0rd1"): Activity {
        AccountJobsTest.signIn(app, nin, password)
        val dashboard = app.start(DashboardActivity::class.java)
        // The order-details button on the dashboard is the entry to the sections menu. The menu
        // screen is then started through follow.
        dashboard.findViewById<View>(R.id.orderDetailsButton).performClick()
        return app.follow(app.nextStarted(ApplicationsDetailsActivity::class.java))
    }

    /** Opens the section at [row] of the menu. */
    private fun section(menu: Activity, row: Int): Activity {
        // Waits for the menu's list with at least one row, clicks the row and follows the activity
        // it starts.
        list(menu).getChildAt(row).performClick()
        return app.follow(app.nextStarted())
    }


    /** The screen's shown list, once it holds rows (or its message). */
    private fun list(screen: Activity, rows: Int = 1): CustomListView = app.awaitValue {
        // find walks the view tree depth-first and skips invisible subtrees. It returns the first
        // CustomListView that has at least the requested number of children and whose first child
        // is not a ProgressBar, since a ProgressBar there means it is still loading. Otherwise it
        // returns null, and awaitValue is relied on to keep trying.
        fun find(v: View): CustomListView? = when {
            v.visibility != View.VISIBLE -> null
            v is CustomListView && v.childCount >= rows && v.getChildAt(0) !is android.widget.ProgressBar -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(screen.window.decorView)
    }

    /**
     * Passes only once every given text appears somewhere on the screen, in any order.
     */
    private fun shows(screen: Activity, vararg texts: String) = app.await { AppDriver.texts(screen).containsAll(texts.toList()) }

    /**
     * Presses the toolbar's edit item through the Robolectric shadow, without needing a visible
     * menu.
     */
    private fun edit(screen: Activity) = shadowOf(screen).clickMenuItem(R.id.editButton)

    @Test
    fun job30_sectionsMenuOpensEachSectionAndUpGoesToLegacyDashboard() {
        val menu = sections()
        val targets = listOf(GeneralInfoActivity::class.java, AddressInfoActivity::class.java, DependentsInfoActivity::class.java,
            IncomeActivity::class.java, RealEstateListActivity::class.java, BankAccountInfoActivity::class.java,
            AttachmentsListActivity::class.java)
        targets.forEachIndexed { row, type ->
            list(menu, 7).getChildAt(row).performClick()
            assertEquals(type.name, app.nextStarted().component!!.className)
        }
        // Pressing up finishes the menu and starts the legacy dashboard, which both following
        // checks require.
        shadowOf(menu).clickMenuItem(android.R.id.home)
        assertTrue(menu.isFinishing)
        app.nextStarted(DashboardActivity::class.java)
    }

    @Test
    fun job31_generalInfoListedAndEditOpensUpdateWithTheValues() {
        val screen = section(sections(), 0)
        shows(screen, screen.getString(R.string.martialStatus), screen.getString(R.string.healthCondition),
            screen.getString(R.string.abilityToWork), screen.getString(R.string.education), screen.getString(R.string.label_income),
            screen.getString(R.string.martialStatus_married), screen.getString(R.string.healthStatus_Fit),
            screen.getString(R.string.able_to_work), screen.getString(R.string.high))
        edit(screen)
        // The update screen gets the loaded response as the Serializable extra "old". code maps
        // each enum field to the string it is sent as, so the check compares wire codes.
        val old = app.nextStarted(UpdateGeneralInfoActivity::class.java).getSerializableExtra("old") as UserGeneralInfoResponse
        assertEquals(listOf("27001", "15005", "28002", "90202"), listOf(old.healthStatus, old.educationStatus,
            old.workAbilityStatus, old.socialStatus).map(::code))
    }

    @Test
    fun job33_addressSectionsShowLookupNamesAndEditOpensEachUpdateScreen() {
        val screen = section(sections(), 1) as AppCompatActivity
        // The address section lists three entries in order: home, postal and contacts. Each is
        // opened by clicking its row.
        val entries = list(screen, 3)
        entries.getChildAt(0).performClick()
        shows(screen, screen.getString(R.string.rent), screen.getString(R.string.riyadh), "Riyadh", "Al Olaya", "شارع الأمير سلطان")
        edit(screen)
        // The home update screen receives the address under ADDRESS_INFO, with the street as it
        // was shown.
        val house = app.nextStarted(UpdateHomeAddressActivity::class.java).getSerializableExtra("ADDRESS_INFO") as AddressInfoResponse
        assertEquals("شارع الأمير سلطان", house.house!!.addressStreet)
        // Back is pressed on the same screen, and the list is found again before the next entry is
        // opened.
        screen.onBackPressed()
        list(screen, 3).getChildAt(1).performClick()
        shows(screen, "2451", "12271", "11564")
        edit(screen)
        assertNotNull(app.nextStarted(UpdatePostalAddressActivity::class.java).getSerializableExtra("POSTAL_INFO") as AddressInfoResponse)
        screen.onBackPressed()
        list(screen, 3).getChildAt(2).performClick()
        shows(screen, "0114567890", "0509998887", "m.salem@example.com")
        edit(screen)
        assertNotNull(app.nextStarted(UpdateContactsInfoActivity::class.java).getSerializableExtra("CONTACT_INFO") as AddressInfoResponse)
    }

    @Test
    fun job37_dependentsListedAndAnItemOpensItsDetails() {
        val screen = section(sections(), 2)
        // Waits for three dependents. Row 1 is the one the details check expects, shown with the
        // son relation.
        val rows = list(screen, 3)
        shows(screen, screen.getString(R.string.wife), screen.getString(R.string.son), screen.getString(R.string.daughter))
        rows.getChildAt(1).performClick()
        val details = app.follow(app.nextStarted(UserDependentsDetailsActivity::class.java))
        shows(details, "عبدالله", "محمد", "السالم", "1134567890", "23-03-1436", details.getString(R.string.son))
    }

    @Test
    fun job40a_bankAccountShowsIbanStatusInterimAndUpdateOpensUpdateIban() {
        val menu = sections()
        // The applicant asked for a new IBAN elsewhere (on the web portal): it waits under verification.
        val cookie = CookieManager.getInstance().getCookie(app.backend.baseUrl() + "/")
        (URL(app.backend.baseUrl() + "/mobile/v1/update-iban/").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Cookie", cookie)
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("\"SA7380000000608010167520\"".toByteArray()) }
            assertEquals(200, responseCode)
        }
        val screen = section(menu, 5) as AppCompatActivity
        // The current IBAN is shown as correct, while the interim one appears only in
        // updateMessage.
        shows(screen, "SA0380000000608010167519", screen.getString(R.string.iban_correct))
        val message = screen.findViewById<TextView>(R.id.updateMessage)
        assertTrue(message.text.contains("SA7380000000608010167520"))
        edit(screen)
        // idle lets the menu click show the dialog fragment before it is looked up by its tag.
        app.idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("app.dialog.IbanDialogFragment") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.confirmation_button).performClick()
        val forResult = app.awaitValue {
            // generateSequence stops at the first null, so each try drains the activities started
            // for a result. awaitValue repeats this until UpdateIbanActivity is among them.
            generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == UpdateIbanActivity::class.java.name }
        }
        // The update screen is started with request code 1, and it carries the current IBAN as
        // oldIban.
        assertEquals(1, forResult.requestCode)
        val old = forResult.intent.getSerializableExtra("oldIban") as BankAccountInfoResponse
        assertEquals("SA0380000000608010167519", old.iban)
    }

    @Test
    fun job41_attachmentsListDetailsViewImageAndPdfAndShare() {
        val list = section(sections(), 6)
        shows(list, "national_id.pdf", "lease_contract.png")
        // Row 1 is the PNG attachment. The first child of attachmentDetailsBtn opens its viewer.
        list(list, 2).getChildAt(1).performClick()
        val details = app.follow(app.nextStarted(AttachmentDetailsActivity::class.java))
        shows(details, "الصورة غير واضحة", "2024-06-03", "lease_contract.png")
        details.findViewById<ViewGroup>(R.id.attachmentDetailsBtn).getChildAt(0).performClick()
        val image = app.follow(app.nextStarted(ViewAttachmentActivity::class.java))
        // Downloads are checked in the app's external files Downloads directory. The image counts
        // as loaded once it is visible and the file there is not empty.
        val downloads = image.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        app.await { image.findViewById<View>(R.id.attachmentImage).visibility == View.VISIBLE && File(downloads, "lease_contract.png").length() > 0 }
        shadowOf(image).clickMenuItem(R.id.shareAttachment)
        // Share goes through a chooser. The wrapped EXTRA_INTENT is the ACTION_SEND whose data and
        // type are checked next.
        val share = next(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.data.toString().endsWith("lease_contract.png"))
        assertEquals("image/png", share.type)
        list(list, 2).getChildAt(0).performClick()
        val pdfDetails = app.follow(app.nextStarted(AttachmentDetailsActivity::class.java))
        pdfDetails.findViewById<ViewGroup>(R.id.attachmentDetailsBtn).getChildAt(0).performClick()
        val pdf = app.follow(app.nextStarted(ViewAttachmentActivity::class.java))
        val file = File(downloads, "national_id.pdf")
        app.await { pdf.findViewById<View>(R.id.pdfView).visibility == View.VISIBLE && file.length() > 0 }
        // ISO_8859_1 maps each byte to one character, so the binary file can be read as text and
        // its %PDF header checked.
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        shadowOf(pdf).clickMenuItem(R.id.shareAttachment)
        val pdfShare = next(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", pdfShare.type)
    }

    @Test
    fun sectionsWithoutDataShowNoDataAndAnEndedSessionAsksToSignInAgain() {
        // An applicant with no file yet, signed in on the web page; the app starts on its cookie.
        val base = app.backend.baseUrl() + "/"
        // Puts the web sign-in cookie of an applicant without a file into the WebView store, then
        // opens the app from its launcher intent, so the app starts on that cookie.
        CookieManager.getInstance().setCookie(base, app.backend.webSignIn("1011111111", "Unverif1ed"))
        app.follow(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!)
        app.nextStarted(HomeActivity::class.java)
        app.start(DashboardActivity::class.java).findViewById<View>(R.id.orderDetailsButton).performClick()
        val menu = app.follow(app.nextStarted(ApplicationsDetailsActivity::class.java))
        val noData = menu.getString(R.string.no_data_available)
        // Rows 0, 2, 5 and 6 each show the no-data text, and the attachments list is empty.
        for (row in listOf(0, 2, 5, 6)) shows(section(menu, row), noData) // code 1 (attachments: an empty list)
        // Edit on the empty general info does not open an update screen. The same screen then
        // shows the message asking to complete the profile on the web.
        section(menu, 0).also { shows(it, noData); edit(it) } // nothing to edit yet
            .let { shows(it, it.getString(R.string.please_complete_your_profile_in_web)) }
        val address = section(menu, 1)
        for (entry in 0..2) {
            list(address, 3).getChildAt(entry).performClick()
            shows(address, noData) // code 100
            address.onBackPressed()
        }
        // The session ends on the server: each screen tells the person to sign in again, as it is written to.
        (URL(base + "logout").openConnection() as HttpURLConnection).run {
            // Reading responseCode sends the logout, so every section opened afterwards meets an
            // ended session.
            setRequestProperty("Cookie", CookieManager.getInstance().getCookie(base)); responseCode }
        val required = menu.getString(R.string.full_authentication_is_required)
        // alerted waits for a showing AlertDialog whose message is exactly the sign-in-again text,
        // then dismisses it.
        fun alerted() = app.awaitValue {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == required
            }
        }.dismiss()
        // The alert is all that is left: the list's spinner goes when the request ends.
        section(menu, 0).also { alerted(); assertEquals(0, it.findViewById<CustomListView>(R.id.generalInfoList).childCount) }
        shows(section(menu, 2), required)
        shows(section(menu, 5), required)
        section(menu, 6).also { alerted() }
        val again = section(menu, 1)
        // The address screen still opens its entries after logout. The home entry then shows the
        // sign-in-again text.
        list(again, 3).getChildAt(0).performClick()
        shows(again, required)
    }

    private fun next(action: String): Intent = app.awaitValue {
        // Drains the application's started activities until one has the given action, and waits
        // until such an intent appears.
        generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { it.action == action }
    }

    companion object {
        /** The code an enum constant is sent as (its @SerializedName). */
        fun code(value: Any?): String? = (value as? Enum<*>)?.let {
            // Reads the @SerializedName on the enum constant's field by reflection. A value that
            // is not an enum, or a constant without the annotation, gives null.
            it.javaClass.getField(it.name).getAnnotation(com.google.gson.annotations.SerializedName::class.java)?.value
        }
    }
}

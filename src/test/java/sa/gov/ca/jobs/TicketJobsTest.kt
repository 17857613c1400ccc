/*
 * Covers the tickets screens end to end: an applicant's current and past tickets, raising a ticket
 * as a signed-in applicant and as a guest with a captcha, and the records the backend then holds,
 * down to the uploaded document bytes. TicketSteps holds the actions a person takes, such as
 * signing in, opening the raise screen, reading a list, picking spinner items, attaching a file
 * and submitting, so each test reads as one flow. The AppDriver lives for one test instance and is
 * closed after each test. Biometrics are turned off in init so that login ends without that offer.
 * PictureDecoder is registered as a shadow for the whole class.
 */
package sa.gov.ca.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.ui.tickets.ViewTicketDetailsUiState
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sa.gov.ca.R
import sa.gov.ca.app.tickets.details.ViewTicketDetailsViewModel
import sa.gov.ca.app.tickets.list.TicketsActivity
import sa.gov.ca.app.tickets.raise.RaiseTicketActivity
import sa.gov.ca.support.AppDriver
import stubs.backend.PaymentRecords
import stubs.backend.records

/** Jobs 57-59: my tickets, raising a ticket as a signed-in applicant and as a guest, the ticket details view model. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PictureDecoder::class])
class TicketJobsTest {
    /**
     * JUnit builds one instance per test, so each test gets a fresh driver and backend.
     */
    private val app = AppDriver()
    private val steps = TicketSteps(app)

    /**
     * Runs before any test method, so every login in this class skips the biometric offer.
     */
    init {
        LoginSteps.noBiometrics(app)
    }

    @After
    fun close() = app.close()

    /**
     * The last record under "tickets" for that ID is taken as the ticket just raised.
     */
    private fun lastTicket(nin: String): JsonObject = app.backend.records(nin, "tickets").last().asJsonObject

    /** The bytes stored on the backend for the ticket's one document. */
    private fun document(ticket: JsonObject): ByteArray? =
        ticket.getAsJsonArray("documents").single().asInt.let { PaymentRecords.upload(app.backend, it) }

    @Test
    fun job57_myTicketsListsTheApplicantsOwnCurrentAndPastAndOneRaisedThere() {
        steps.signIn("1012345678", "Passw0rd1")
        val tickets = app.start(TicketsActivity::class.java)
        // The list loads in the background; waiting for the one past ticket keeps the reads below
        // from seeing an empty list.
        app.await { tickets.findViewById<RecyclerView>(R.id.rv_past_tickets).adapter!!.itemCount == 1 }
        // Each row is read as its ticket number paired with its category name.
        assertEquals(listOf("7002" to "Account"), steps.shown(tickets, R.id.rv_current_tickets))
        assertEquals(listOf("7001" to "Payments"), steps.shown(tickets, R.id.rv_past_tickets))
        val texts = AppDriver.texts(tickets)
        // One pending and one closed status must both be on screen.
        assertTrue(tickets.getString(R.string.ticket_status_pending) in texts && tickets.getString(R.string.ticket_state_closed) in texts)
        // Neither empty-list message may show while both lists have rows.
        assertTrue(tickets.getString(R.string.no_current_tickets) !in texts && tickets.getString(R.string.no_past_tickets) !in texts)
        tickets.findViewById<View>(R.id.raise_ticket).performClick()
        val raise = app.follow(app.nextStarted()) as RaiseTicketActivity
        // Positions 1 and 2 in the spinners, and the ".pdf" name sends the attachment through the
        // files source.
        steps.fillAndSubmit(raise, 1, 2, "The payment amount is low", "a.pdf" to TicketSteps.PDF)
        app.await { raise.isFinishing }
        val raised = lastTicket("1012345678").get("id").asString
        val again = app.start(TicketsActivity::class.java)
        // Waits for two current rows: the existing 7002 and the new one.
        app.await { again.findViewById<RecyclerView>(R.id.rv_current_tickets).adapter!!.itemCount == 2 }
        // The new ticket is listed after 7002, under the category of spinner position 1.
        assertEquals(listOf("7002" to "Account", raised to "Payments"), steps.shown(again, R.id.rv_current_tickets))
    }

    @Test
    fun job58_signedInApplicantRaisesTicketWithPhotoAndGoesBackWithMessage() {
        steps.signIn("1012345678", "Passw0rd1")
        val raise = steps.openRaiseTicket()
        // A signed-in applicant gets no captcha on the raise screen.
        assertEquals(View.GONE, raise.findViewById<View>(R.id.captchaContentView).visibility)
        // Spinner position 0 is left out, so position 1 here is "Payments".
        assertEquals(listOf("Payments", "Eligibility", "Account", "Other"),
            (1 until raise.findViewById<Spinner>(R.id.sp_main_category).count).map { raise.findViewById<Spinner>(R.id.sp_main_category).getItemAtPosition(it).toString() })
        steps.fillAndSubmit(raise, 1, 1, "The November payment did not arrive", "receipt.png" to TicketSteps.PNG)
        app.await { raise.isFinishing }
        assertTrue(raise.getString(R.string.raise_ticket_successfully_message) in AppDriver.texts(raise))
        val ticket = lastTicket("1012345678")
        assertEquals("The November payment did not arrive", ticket.get("description").asString)
        // Positions 1 and 1 reach the backend as category "1" and sub category "11"; the guest's 2
        // and 2 below give "2" and "22".
        assertEquals("1" to "11", ticket.get("categoryId").asString to ticket.get("subCategoryId").asString)
        // The stored document must be byte for byte the PNG that was attached.
        assertArrayEquals(TicketSteps.PNG, document(ticket))
    }

    @Test
    fun job58_guestRaisesTicketWithCaptchaAndPdf() {
        // Login is opened but not completed, so the raise screen is reached as a guest.
        LoginSteps.openLogin(app)
        val raise = steps.openRaiseTicket()
        // The birth date is given as year, month and day on the Hijri picker: 1408, 6, 26.
        steps.guest(raise, "1012345678", Triple(1408, 6, 26), "0501234567")
        // The captcha lambda runs after the fields and attachment, so it reads the captcha shown
        // at that point.
        steps.fillAndSubmit(raise, 2, 2, "A dependant is shown as ineligible", "lease.pdf" to TicketSteps.PDF) { LoginSteps.readCaptcha(app, raise) }
        app.await { raise.isFinishing }
        val ticket = lastTicket("1012345678")
        assertEquals("2" to "22", ticket.get("categoryId").asString to ticket.get("subCategoryId").asString)
        assertEquals("0501234567", ticket.get("mobileNumber").asString)
        assertArrayEquals(TicketSteps.PDF, document(ticket))
        assertTrue(raise.getString(R.string.raise_ticket_successfully_message) in AppDriver.texts(raise))
    }

    @Test
    fun job59_ticketDetailsViewModelFromTheGraphHoldsItsDefaultState() {
        val owner = app.start(TicketsActivity::class.java)
        // Fetched through the tickets screen's ViewModelProvider, so it is built the way a screen
        // would build it.
        val model = ViewModelProvider(owner)[ViewTicketDetailsViewModel::class.java]
        // The state must equal a default-constructed ViewTicketDetailsUiState, so nothing is
        // loaded on creation.
        assertEquals(ViewTicketDetailsUiState(), model.stateFlow.value)
    }
}

/** The steps a person takes on the tickets screens, shared by the ticket job tests. */
class TicketSteps(private val app: AppDriver) {

    fun signIn(nin: String, password: String) {
        LoginSteps.logIn(app, LoginSteps.openLogin(app), nin, password)
        // The screen started after login is consumed from the queue but not started.
        app.nextStarted()
    }

    /** My tickets, then its raise-ticket button. */
    fun openRaiseTicket(): RaiseTicketActivity {
        val tickets = app.start(TicketsActivity::class.java)
        tickets.findViewById<View>(R.id.raise_ticket).performClick()
        return app.follow(app.nextStarted()) as RaiseTicketActivity
    }

    /** The ticket numbers and category names a list on my tickets shows. */
    fun shown(tickets: Activity, id: Int) = tickets.findViewById<RecyclerView>(id).let { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // Measuring at 800 px wide and laying out makes the RecyclerView create its rows; without
        // that childCount stays 0 and the list reads as empty.
        list.layout(0, 0, 800, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.tvTicketNumber).text.toString() to it.findViewById<TextView>(R.id.tvTicketCategory).text.toString() }
    }

    fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /** A guest's identity: national ID, Hijri birth date picked, name and mobile. */
    fun guest(screen: Activity, nin: String, birth: Triple<Int, Int, Int>, mobile: String) {
        type(screen, R.id.et_nin, nin)
        // The click opens the date picker; idle lets it show before pickDate works on it.
        screen.findViewById<View>(R.id.et_date_of_birth).performClick()
        app.idle()
        WebAndResetJobsTest.pickDate(screen, birth)
        type(screen, R.id.et_name, "Guest")
        type(screen, R.id.et_phone, mobile)
    }

    /** Picks the item at position in a spinner, as its drop-down does. */
    fun select(screen: Activity, id: Int, position: Int) {
        screen.findViewById<Spinner>(id).setSelection(position)
        // setSelection may apply later, so the wait checks the position really changed; idle then
        // lets whatever the selection triggers finish before the next field.
        app.await { screen.findViewById<Spinner>(id).selectedItemPosition == position }
        app.idle()
    }

    /** Attaches a file: the source dialog (0 gallery, 1 files), the permission granted, the picker's answer (a content URI). */
    fun attach(screen: Activity, source: Int, name: String, bytes: ByteArray) {
        // The bytes are offered as a content URI, which is what the picker hands back.
        val uri = PaymentSteps.sharedFile(app, name, bytes)
        // The permission is granted before the click, so the flow goes on to the source dialog
        // without a permission request.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        screen.findViewById<View>(R.id.upload_attachment).performClick()
        app.idle()
        // The latest dialog is the source chooser; its list is laid out as in shown so the holder
        // at source exists.
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 800, list.measuredHeight)
        (list.findViewHolderForAdapterPosition(source) as RecyclerView.ViewHolder).itemView.performClick()
        app.idle()
        // answerPicker delivers the URI as the picker's result to the screen.
        PaymentSteps.answerPicker(screen, uri)
        app.idle()
    }

    /** Category and sub category (by position), description and attachment, for a guest the captcha last shown, then submit. */
    fun fillAndSubmit(screen: Activity, main: Int, sub: Int, description: String, attachment: Pair<String, ByteArray>?,
                      captcha: () -> String? = { null }) {
        // A position of 0 leaves that spinner as it is.
        if (main > 0) select(screen, R.id.sp_main_category, main)
        if (sub > 0) select(screen, R.id.sp_sub_category, sub)
        type(screen, R.id.et_request_explanation, description)
        // Names ending in ".pdf" go through source 1 (files), all others through source 0
        // (gallery).
        attachment?.let { attach(screen, if (it.first.endsWith(".pdf")) 1 else 0, it.first, it.second) }
        // The default captcha gives null, so signed-in flows type nothing into the captcha field.
        captcha()?.let { type(screen, R.id.captchaEditText, it) }
        screen.findViewById<View>(R.id.submit_ticket).performClick()
    }

    companion object {
        /**
         * A 2×2 RGB image encoded as PNG in memory, so the upload has real image bytes.
         */
        val PNG: ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        /**
         * A short text that begins with the "%PDF-1.4" header and ends with "%%EOF".
         */
        val PDF = "%PDF-1.4\n1 0 obj << >> endobj\n%%EOF".toByteArray()
    }
}

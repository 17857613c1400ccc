/*
 * Drives the ticket screens through AppDriver and TicketSteps against the in-process backend,
 * asserting what each screen shows and what the backend ends up holding. Each test signs in or
 * opens the login screen, opens the raise-ticket screen, submits, then checks field errors, the
 * message shown, whether the screen stayed open and how many ticket records the backend holds. A
 * finishing screen counts as a raised ticket, while an open screen with a message counts as a
 * refusal. Each test gets its own driver, closed after it.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sa.gov.ca.R
import sa.gov.ca.app.tickets.list.TicketsActivity
import sa.gov.ca.support.AppDriver
import stubs.backend.records

/** My tickets with none to list (job 57), job 58's checks (FormValidator) and the server codes the raise-ticket screen handles. */
@RunWith(RobolectricTestRunner::class)
class TicketRulesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh driver and its own
     * backend.
     */
    private val app = AppDriver()
    /**
     * The steps share this driver, so they act on the same backend and activities.
     */
    private val steps = TicketSteps(app)

    /**
     * Runs before any test body, so every test starts with the same login setup.
     */
    init {
        LoginSteps.noBiometrics(app)
    }

    /**
     * Runs even when a test fails, so activities are destroyed and the backend stopped every time.
     */
    @After
    fun close() = app.close()

    /**
     * The order fixes the indexes: index 3 is the mobile field, which the wrong-mobile check
     * reads; a field without an error gives null.
     */
    private fun errors(screen: Activity) = listOf(R.id.et_nin, R.id.et_date_of_birth, R.id.et_name, R.id.et_phone,
        R.id.sp_main_category_error, R.id.sp_sub_category_error, R.id.et_request_explanation, R.id.captchaEditText, R.id.file_name)
        .map { screen.findViewById<TextView>(it).error?.toString() }

    /**
     * Reads the backend's records directly, so the count holds whether or not the app shows the
     * ticket.
     */
    private fun tickets(nin: String) = app.backend.records(nin, "tickets").size()

    /**
     * A refused submit leaves the screen open, whereas a raised ticket finishes it.
     */
    private fun showsAndStays(screen: Activity, message: Int) {
        LoginSteps.showsText(app, screen, screen.getString(message))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun job57_anApplicantWithNoTicketsSeesBothEmptyTexts() {
        steps.signIn("1077777777", "Appeal2024")
        val tickets = app.start(TicketsActivity::class.java)
        // Both empty texts must be shown before the lists are counted.
        app.await { listOf(R.string.no_current_tickets, R.string.no_past_tickets).all { tickets.getString(it) in AppDriver.texts(tickets) } }
        // Comparing a pair checks both lists in one assertion, so the failure shows both sizes.
        assertEquals(0 to 0, steps.shown(tickets, R.id.rv_current_tickets).size to steps.shown(tickets, R.id.rv_past_tickets).size)
    }

    @Test
    fun job58_everyEmptyFieldAndAWrongMobileShownAndNothingSent() {
        LoginSteps.openLogin(app)
        val raise = steps.openRaiseTicket()
        raise.findViewById<View>(R.id.submit_ticket).performClick()
        val s = { id: Int -> raise.getString(id) }
        // Waits until all nine fields carry an error before comparing the texts in order.
        app.await { errors(raise).all { it != null } }
        assertEquals(listOf(s(R.string.empty_nin), s(R.string.empty_dob), s(R.string.empty_name), s(R.string.empty_mobile_number),
            s(R.string.empty_main_category), s(R.string.empty_sub_category), s(R.string.empty_description), s(R.string.empty_captcha),
            s(R.string.empty_document)), errors(raise))
        // Only the mobile field gets a value, so every other field stays empty and nothing can be
        // sent.
        steps.type(raise, R.id.et_phone, "0123")
        raise.findViewById<View>(R.id.submit_ticket).performClick()
        app.await { errors(raise)[3] == s(R.string.invalid_mobile_number) }
        // No ticket exists for the guest ID, so no request reached the backend.
        assertEquals(0, tickets("1098765432"))
    }

    @Test
    fun job58_guestWrongBirthDateIsCode1AndWrongCaptchaRaisesNothing() {
        LoginSteps.openLogin(app)
        val raise = steps.openRaiseTicket()
        // This birth date differs from the accepted one below only in the day.
        steps.guest(raise, "1098765432", Triple(1395, 8, 13), "0559876543")
        steps.fillAndSubmit(raise, 3, 1, "My mobile number changed", "id.pdf" to TicketSteps.PDF) { LoginSteps.readCaptcha(app, raise) }
        // The screen stays open, so the guest can correct the date on the same screen.
        showsAndStays(raise, R.string.invalid_nin_message)
        // A wrong captcha: the check answers false, the screen stays with the internal error message and no ticket is raised.
        steps.guest(raise, "1098765432", Triple(1395, 8, 12), "0559876543")
        // A typed value that is not the shown captcha.
        steps.type(raise, R.id.captchaEditText, "0000x")
        raise.findViewById<View>(R.id.submit_ticket).performClick()
        showsAndStays(raise, R.string.error_internalError)
        assertEquals(0, tickets("1098765432"))
        // The used captcha was replaced, so typing the new one raises the ticket.
        steps.type(raise, R.id.captchaEditText, LoginSteps.readCaptcha(app, raise))
        raise.findViewById<View>(R.id.submit_ticket).performClick()
        // Finishing is the signal that the backend accepted the ticket.
        app.await { raise.isFinishing }
        assertEquals(1, tickets("1098765432"))
    }

    @Test
    fun job58_duplicateTicketIs1014AndARejectedFileOtherCode() {
        steps.signIn("1012345678", "Passw0rd1")
        // The first submit must finish the screen before the same ticket is raised again.
        steps.openRaiseTicket().let { steps.fillAndSubmit(it, 1, 2, "Amount is low", "a.pdf" to TicketSteps.PDF); app.await { it.isFinishing } }
        val raise = steps.openRaiseTicket()
        steps.fillAndSubmit(raise, 1, 2, "Amount is low", "a.pdf" to TicketSteps.PDF)
        showsAndStays(raise, R.string.duplicate_ticket_message)
        // The refused duplicate leaves the count unchanged.
        assertEquals(3, tickets("1012345678"))
        // The ticket is raised, but the backend refuses a file that is not what its name says.
        steps.type(raise, R.id.et_request_explanation, "Amount is still low")
        // The bytes are not a PDF, although the name ends in .pdf.
        steps.attach(raise, 1, "scan.pdf", "not a pdf".toByteArray())
        raise.findViewById<View>(R.id.submit_ticket).performClick()
        showsAndStays(raise, R.string.general_error_ex)
        // One more record than before, even though an error is shown: the ticket is stored while
        // its file is refused.
        assertEquals(4, tickets("1012345678"))
    }
}

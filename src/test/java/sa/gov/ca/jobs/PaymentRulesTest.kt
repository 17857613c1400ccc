/*
 * Exercises the refusal paths of the payment screens. Each test bends the backend JSON so that a
 * request meets a given server code, or hands over a file that a check rejects, then waits for the
 * message the screen shows. appeal and send drive the appeal screen, complaintWithImage and
 * sendImage drive the image complaint, and the local attach drives the appeals list's attachment
 * picker. Several cases run in sequence on one screen or one backend. Complaints and documents
 * left by an earlier case are what set up a later one, so the order of the cases matters.
 */
package sa.gov.ca.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sa.gov.ca.R
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsActivity
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity
import sa.gov.ca.app.payments.risecomplaint.RiseComplaintActivity
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.jobs.PaymentSteps.INFECTED_PNG
import sa.gov.ca.jobs.PaymentSteps.PNG
import sa.gov.ca.jobs.PaymentSteps.TOO_BIG_PNG
import sa.gov.ca.jobs.PaymentSteps.answerPicker
import sa.gov.ca.jobs.PaymentSteps.click
import sa.gov.ca.jobs.PaymentSteps.clickRow
import sa.gov.ca.jobs.PaymentSteps.currentPayment
import sa.gov.ca.jobs.PaymentSteps.paymentsTab
import sa.gov.ca.jobs.PaymentSteps.pick
import sa.gov.ca.jobs.PaymentSteps.sharedFile
import sa.gov.ca.jobs.PaymentSteps.shows
import sa.gov.ca.support.AppDriver
import stubs.backend.PaymentRecords
import stubs.backend.applicant

/** The checks and server codes of the payment jobs (48, 51, 52, 53). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PictureDecoder::class])
class PaymentRulesTest {
    /**
     * A new driver for each test instance, released by close after every test.
     */
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Expected messages come from the app's string resources.
     */
    private fun s(id: Int, vararg args: Any) = app.app.getString(id, *args)

    @Test
    fun job48_noCurrentPaymentShowsNoDataAndResumeCodesTwoAndOne() {
        // Replaces the payments of the first applicant with an empty array before sign-in, so the
        // tab has no current payment.
        app.backend.applicant("1012345678").add("payments", com.google.gson.JsonArray())
        shows(app, paymentsTab(app, "1012345678", "Passw0rd1"), s(R.string.no_data_available))
        // The IBAN is still being verified: the payment is not resumed.
        PaymentRecords.ibanGroup(app.backend, "1098765432").addProperty("IBAN_Status", "91004")
        // Signing in as a second applicant goes through paymentsTab's reset of preferences and
        // cookies, because someone was signed in before.
        val home = paymentsTab(app, "1098765432", "Secret2024")
        click(app, home, s(R.string.verify_bank_account))
        pick(app, s(R.string.bank_account_is_correct))
        // With the IBAN under verification the reply is shown as two_value_msg.
        app.await { ShadowToast.getTextOfLatestToast() == s(R.string.two_value_msg) }
        // Resumed meanwhile: nothing left to resume.
        PaymentRecords.payments(app.backend, "1098765432")[0].asJsonObject.addProperty("enableResumePayment", false)
        // The same home screen is reused; only the backend changed between the two answers.
        click(app, home, s(R.string.verify_bank_account))
        pick(app, s(R.string.bank_account_is_correct))
        // With resume already off, the same choice now shows one_value_msg.
        app.await { ShadowToast.getTextOfLatestToast() == s(R.string.one_value_msg) }
    }

    /** The earlier complaint on the unpaid payment of 1098765432 was closed: it takes complaints again. */
    private fun unpaidPaymentOpenToComplaints(): CurrentPayment {
        app.backend.applicant("1098765432")["complaints"].asJsonArray[0].asJsonObject.addProperty("complaintStatus", "91104")
        // Signs in after the edit, so the tab loads the reopened complaint state.
        return currentPayment(app, paymentsTab(app, "1098765432", "Secret2024"))
    }

    /**
     * Each call starts a new appeal screen through its createIntent.
     */
    private fun appeal(payment: CurrentPayment): Activity =
        app.start(RaisePaymentAppealActivity::class.java, RaisePaymentAppealActivity.createIntent(app.app, payment))

    /**
     * A refused appeal must show the message and leave the screen open, while a successful one
     * finishes it.
     */
    private fun send(screen: Activity, message: Int) {
        screen.findViewById<View>(R.id.raiseAppealButton).performClick()
        shows(app, screen, s(message))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun job51_raiseAppealCodesTwoThreeAndFour() {
        val payment = currentPayment(app, paymentsTab(app, "1012345678", "Passw0rd1"))
        // The first appeal succeeds; the complaint count reaching 2, the seeded one plus this one,
        // marks it as done.
        appeal(payment).findViewById<View>(R.id.raiseAppealButton).performClick()
        app.await { PaymentRecords.complaints(app.backend, "1012345678").size == 2 }
        // This succeeded appeal leaves a complaint under process, which the next case meets.
        send(appeal(payment), R.string.error_msg_enough_complaint) // 3: one is under process
        // Payment 1 of cycle 202409 is rebuilt by copy; only its number, cycle and reference
        // differ from the current payment.
        send(appeal(payment.copy(paymentNumber = 1, paymentCycleId = 202409, paymentRefrenceNumber = "PAY-202409-0001")),
            R.string.error_msg_cannot_complained) // 2: the payment takes no complaint
        // 4: "payment not completed" on a payment that was not deposited at all.
        send(appeal(unpaidPaymentOpenToComplaints()), R.string.error_msg_incorrect_type)
    }

    /**
     * Choosing payment not received makes the screen require an image, and the screen is returned
     * for sendImage.
     */
    private fun complaintWithImage(payment: CurrentPayment): Activity {
        val screen = app.start(RiseComplaintActivity::class.java, Intent(app.app, RiseComplaintActivity::class.java).putExtra("extraItem", payment))
        screen.findViewById<View>(R.id.paymentNotRecived).performClick()
        return screen
    }

    /**
     * Each call repeats the whole gallery path on the given screen: upload button, gallery entry,
     * picker answer, then submit.
     */
    private fun sendImage(screen: Activity, name: String, bytes: ByteArray, message: Int) {
        screen.findViewById<View>(R.id.uploadFileButton).performClick()
        pick(app, s(R.string.source_gallery))
        answerPicker(screen, sharedFile(app, name, bytes))
        val submit = screen.findViewById<View>(R.id.riseComplaintButton)
        submit.performClick()
        app.await { submit.isEnabled } // answered: an error enables it again
        // The message is awaited after the button comes back, so it belongs to this attempt.
        shows(app, screen, s(message))
    }

    @Test
    fun job52_imageChecksAndUploadAndComplaintCodes() {
        // Gallery access is granted so the picker opens without a prompt.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val payment = currentPayment(app, paymentsTab(app, "1012345678", "Passw0rd1"))
        val screen = complaintWithImage(payment)
        // TOO_BIG_PNG is the PNG followed by 2,097,153 zero bytes, so the file is larger than 2
        // MiB.
        sendImage(screen, "big.png", TOO_BIG_PNG, R.string.maxFileSize)
        sendImage(screen, "scan.pdf", PNG, R.string.fileNotAccepted) // 100: a picture sent as a PDF
        sendImage(screen, "virus.png", INFECTED_PNG, R.string.infectedFile) // 450
        // None of the three refused files created a complaint: only the seeded one remains.
        assertEquals(1, PaymentRecords.complaints(app.backend, "1012345678").size)
        // 2: uploaded, but the payment takes no complaint.
        sendImage(complaintWithImage(payment.copy(paymentCycleId = 202409)), "ok.png", PNG, R.string.paymentNotEnabledToComplaint)
        // 3: a complaint on this payment is already under process.
        app.start(RiseComplaintActivity::class.java, Intent(app.app, RiseComplaintActivity::class.java).putExtra("extraItem", payment)).apply {
            // paymentShort needs no image, so submit sends straight away.
            findViewById<View>(R.id.paymentShort).performClick()
            findViewById<View>(R.id.riseComplaintButton).performClick()
        }
        // The count reaching 2 marks that complaint as recorded, so the next screen meets it under
        // process.
        app.await { PaymentRecords.complaints(app.backend, "1012345678").size == 2 }
        val again = complaintWithImage(payment)
        // Both attempts upload a document that no complaint takes. Together with the 202409 upload
        // that makes three unused documents, which the next attempt meets.
        repeat(2) { sendImage(again, "ok.png", PNG, R.string.paymentHadComplaintOrUnderProcess) }
        // 71: three uploaded documents wait unused by any complaint.
        sendImage(again, "ok.png", PNG, R.string.maxNumberOfDocument)
        // 1: nothing left on file to complain about.
        app.backend.applicant("1012345678").add("payments", com.google.gson.JsonArray())
        // The payments are emptied while the screen stays open, so the next send meets an empty
        // payment list.
        sendImage(again, "ok.png", PNG, R.string.wrongSelectedApplicant)
        // 4: "payment short" on a payment that was not deposited at all.
        val unpaid = unpaidPaymentOpenToComplaints()
        // The unpaid payment, reopened to complaints, is sent with the paymentShort type.
        app.start(RiseComplaintActivity::class.java, Intent(app.app, RiseComplaintActivity::class.java).putExtra("extraItem", unpaid)).apply {
            findViewById<View>(R.id.paymentShort).performClick()
            findViewById<View>(R.id.riseComplaintButton).performClick()
            // The refusal is expected on the same screen, with complaintTypeNotCorrect.
            shows(app, this, s(R.string.complaintTypeNotCorrect))
        }
    }

    @Test
    fun job53_emptyPendingTabAndAttachmentChecksAndCodes() {
        // Gallery access is granted before any picker opens.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val first = paymentsTab(app, "1012345678", "Passw0rd1")
        click(app, first, s(R.string.appeals))
        // The first applicant has no pending appeal, so the current tab shows its empty text.
        shows(app, app.follow(app.nextStarted(PaymentAppealsActivity::class.java)), s(R.string.no_current_appeals_available))
        val home = paymentsTab(app, "1098765432", "Secret2024")
        click(app, home, s(R.string.appeals))
        val appeals = app.follow(app.nextStarted(PaymentAppealsActivity::class.java))
        // Closes over the list screen, so each call reopens the same action row's source dialog,
        // answers the files picker and waits for the message.
        fun attach(name: String, bytes: ByteArray, message: Int) {
            clickRow(app, appeals, s(R.string.paymentAction))
            pick(app, s(R.string.source_files))
            answerPicker(appeals, sharedFile(app, name, bytes))
            shows(app, appeals, s(message))
        }
        // A three-byte file named photo.jpg is expected to be refused as the wrong document type.
        attach("photo.jpg", byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0), R.string.document_type_error)
        // The oversized PNG under a .pdf name is expected to be refused for its size.
        attach("big.pdf", TOO_BIG_PNG, R.string.document_max_size)
        attach("virus.png", INFECTED_PNG, R.string.infected_file) // 450
        // Three documents held: the fourth is refused (71). The appeal stays open for attachments meanwhile.
        val appeal = app.backend.applicant("1098765432")["complaints"].asJsonArray[0].asJsonObject
        // Adds document ids 9000, 9001 and 9002 to the appeal on the backend, so it holds three
        // before the fourth is tried.
        repeat(3) { appeal["documents"].asJsonArray.add(9000 + it) }
        // A valid PNG is still refused, so the count alone decides this case.
        attach("statement.png", PNG, R.string.max_number_document)
    }
}

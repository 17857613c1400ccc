/*
 * Drives the payment appeal and complaint screens under Robolectric, then checks what reached the
 * backend through PaymentRecords. Each test signs in with paymentsTab. It then reaches a screen
 * either by tapping through the Payments tab or by starting an activity with a serialized payment
 * or appeal item in its extras. Taps and picker answers drive the screen, and app.await holds the
 * test until the asynchronous work shows in the UI. Only after that does a test read the recorded
 * complaints, so every backend assertion follows a wait. PictureDecoder is installed as a shadow
 * so that photos the screens load can be decoded.
 */
package sa.gov.ca.jobs

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import sa.gov.ca.R
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem
import sa.gov.ca.app.payments.appeals.details.PaymentAppealDetailsActivity
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsActivity
import sa.gov.ca.app.payments.display.PaymentDetailsActivity
import sa.gov.ca.app.payments.risecomplaint.RiseComplaintActivity
import sa.gov.ca.domain.payments.entities.ComplaintStatus
import sa.gov.ca.jobs.PaymentSteps.PDF
import sa.gov.ca.jobs.PaymentSteps.PNG
import sa.gov.ca.jobs.PaymentSteps.answerCamera
import sa.gov.ca.jobs.PaymentSteps.answerPicker
import sa.gov.ca.jobs.PaymentSteps.click
import sa.gov.ca.jobs.PaymentSteps.clickRow
import sa.gov.ca.jobs.PaymentSteps.currentPayment
import sa.gov.ca.jobs.PaymentSteps.payment
import sa.gov.ca.jobs.PaymentSteps.paymentsTab
import sa.gov.ca.jobs.PaymentSteps.pick
import sa.gov.ca.jobs.PaymentSteps.raiseAppeal
import sa.gov.ca.jobs.PaymentSteps.sharedFile
import sa.gov.ca.jobs.PaymentSteps.shows
import sa.gov.ca.support.AppDriver
import stubs.backend.PaymentRecords
import stubs.backend.applicant
import java.util.Date

/** Jobs 51-54: raise a payment appeal, raise a complaint with an image, the payment appeals list and an appeal's details. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PictureDecoder::class])
class PaymentAppealJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own driver,
     * which close releases afterwards.
     */
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Resolves a string resource with format arguments, so expected texts follow the app's
     * resources; s(R.string.appeal, 9601) gives the title the list shows for appeal 9601.
     */
    private fun s(id: Int, vararg args: Any) = app.app.getString(id, *args)

    /**
     * The default applicant is the account signed in as 1012345678, so tests on that account can
     * call complaints() bare.
     */
    private fun complaints(nin: String = "1012345678") = PaymentRecords.complaints(app.backend, nin)

    @Test
    fun job51_raiseAppealSendsComplaintForThePaymentAndCloses() {
        // raiseAppeal taps the tab's complaint button and returns the intent it started; following
        // that intent opens the appeal screen for the current payment.
        val screen = app.follow(raiseAppeal(app, paymentsTab(app, "1012345678", "Passw0rd1")))
        shows(app, screen, "PAY-202411-0003")
        screen.findViewById<View>(R.id.raiseAppealButton).performClick()
        // The screen finishing itself is what marks the request as done, so the backend is read
        // only after this wait.
        app.await { screen.isFinishing }
        // The newest complaint is the one this tap created, because the seeded complaints were
        // recorded before it.
        val sent = complaints().last()
        // Three fields plus the document count are compared as one list, so a single failure shows
        // every mismatch; cycle 202411 matches reference PAY-202411-0003, and "0" means the appeal
        // carries no document.
        assertEquals(listOf("202411", "91202", "91101", "0"),
            listOf("paymentCycleId", "complainType", "complaintStatus").map { sent[it].asString } + sent["documents"].asJsonArray.size().toString())
    }

    @Test
    fun job52_paymentShortSendsComplaintAndOpensPaymentDetails() {
        val payment = currentPayment(app, paymentsTab(app, "1012345678", "Passw0rd1"))
        // The complaint screen is started directly, with the payment under the extra key
        // extraItem.
        val screen = app.start(RiseComplaintActivity::class.java, Intent(app.app, RiseComplaintActivity::class.java).putExtra("extraItem", payment))
        // Submit stays disabled until a complaint type is chosen.
        assertFalse(screen.findViewById<View>(R.id.riseComplaintButton).isEnabled)
        screen.findViewById<View>(R.id.paymentShort).performClick()
        screen.findViewById<View>(R.id.riseComplaintButton).performClick()
        // On success the screen opens PaymentDetailsActivity with the payment under
        // paymentItemKey.
        val shown = payment(app.nextStarted(PaymentDetailsActivity::class.java), "paymentItemKey")
        // The payment handed on must equal the one given in every field except enableComplaint,
        // which is now false.
        assertEquals(payment.copy(enableComplaint = false), shown)
        assertTrue(screen.isFinishing)
        // The paymentShort choice is sent as type 91202, the same type the appeal screen sent
        // above.
        assertEquals("91202", complaints().last()["complainType"].asString)
    }

    @Test
    fun job52_paymentNotReceivedUploadsCameraPhotoThenSendsComplaintWithIt() {
        // The camera permission is granted beforehand, so the flow reaches the capture intent and
        // does not stop at a permission request.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        val payment = currentPayment(app, paymentsTab(app, "1012345678", "Passw0rd1"))
        val screen = app.start(RiseComplaintActivity::class.java, Intent(app.app, RiseComplaintActivity::class.java).putExtra("extraItem", payment))
        val submit = screen.findViewById<View>(R.id.riseComplaintButton)
        screen.findViewById<View>(R.id.paymentNotRecived).performClick()
        assertFalse(submit.isEnabled) // an image is needed first
        screen.findViewById<View>(R.id.uploadFileButton).performClick()
        // The camera entry of the source dialog makes the screen start ACTION_IMAGE_CAPTURE for a
        // result.
        pick(app, s(R.string.source_camera))
        // answerCamera writes the PNG into the file named by the URI in that intent and answers
        // OK.
        answerCamera(app, screen, PNG)
        // The button turns on only after the photo is handled asynchronously, so it is awaited
        // rather than checked once.
        app.await { submit.isEnabled }
        submit.performClick()
        app.nextStarted(PaymentDetailsActivity::class.java)
        val sent = complaints().last()
        // The paymentNotRecived choice is sent as type 91201, unlike 91202 for paymentShort.
        assertEquals("91201", sent["complainType"].asString)
        // The complaint's first document id must resolve to exactly the bytes the camera step
        // wrote.
        assertTrue(PNG.contentEquals(PaymentRecords.upload(app.backend, sent["documents"].asJsonArray[0].asInt)))
    }

    @Test
    fun job53_appealsTabsSortedWithEmptyTextsAndAttachDocumentFromGallery() {
        // A second pending appeal of this applicant, raised later.
        val seeded = app.backend.applicant("1098765432")["complaints"].asJsonArray
        // The copy keeps every field of the first seeded complaint but takes id 9602 and status
        // 91101. It is appended after that complaint, so the order on screen comes from the
        // screen's own sorting.
        seeded.add(seeded[0].asJsonObject.deepCopy().apply { addProperty("paymentComplaintId", 9602); addProperty("complaintStatus", "91101") })
        // Gallery access is granted so the picker opens without a permission prompt.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = paymentsTab(app, "1098765432", "Secret2024")
        click(app, home, s(R.string.appeals))
        val appeals = app.follow(app.nextStarted(PaymentAppealsActivity::class.java))
        shows(app, appeals, s(R.string.appeal, 9601))
        val texts = AppDriver.texts(appeals)
        // indexOf gives -1 for a missing text, so the range check fails if either title is absent
        // or if 9602 is not above 9601.
        assertTrue(texts.indexOf(s(R.string.appeal, 9602)) in 0 until texts.indexOf(s(R.string.appeal, 9601)))
        assertEquals(1, texts.count { it == s(R.string.addAttachment) }) // only the appeal waiting for an attachment
        // The action row of the appeal that waits for an attachment opens the source dialog.
        clickRow(app, appeals, s(R.string.paymentAction))
        pick(app, s(R.string.source_gallery))
        // Answers the gallery picker with statement.png, shared as a FileProvider content URI.
        answerPicker(appeals, sharedFile(app, "statement.png", PNG))
        app.await { s(R.string.addAttachment) !in AppDriver.texts(appeals) } // reloaded: now under study
        val appeal = complaints("1098765432").first { it["paymentComplaintId"].asInt == 9601 }
        // After the attachment the backend holds status 91102 for appeal 9601.
        assertEquals("91102", appeal["complaintStatus"].asString)
        // The stored document must be exactly the PNG bytes that were picked.
        assertTrue(PNG.contentEquals(PaymentRecords.upload(app.backend, appeal["documents"].asJsonArray[0].asInt)))
        click(app, appeals, s(R.string.past_appeals))
        // The past appeals tab shows its empty text because this applicant has no closed appeal.
        shows(app, appeals, s(R.string.no_past_appeals_available))
    }

    @Test
    fun job54_appealDetailsNeedingAttachmentUploadsPickedPdf() {
        // This call only signs in; the details screen is started below with an item built by hand.
        paymentsTab(app, "1098765432", "Secret2024")
        // Id 9601 must match a complaint of applicant 1098765432 on the backend, so the upload
        // lands on it.
        val item = PaymentAppealsItem(9601, R.string.payment_not_received, Date(), ComplaintStatus.NeedAttachment, null,
            "PAY-202410-0101", R.string.need_attachment_complaint, R.color.grayTextColor)
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = app.start(PaymentAppealDetailsActivity::class.java,
            Intent(app.app, PaymentAppealDetailsActivity::class.java).putExtra("appeal_details", item))
        val upload = screen.findViewById<View>(R.id.uploadAttachmentButton)
        // In the NeedAttachment state the attachments section shows, but upload stays off until a
        // file is chosen.
        assertTrue(screen.findViewById<View>(R.id.layout_attachments_section).isShown)
        assertFalse(upload.isEnabled)
        screen.findViewById<View>(R.id.upload_attachment).performClick()
        pick(app, s(R.string.source_files))
        answerPicker(screen, sharedFile(app, "receipt.pdf", PDF))
        // Both conditions are awaited together: the button enabled and the chosen file's name
        // shown as receipt.pdf.
        app.await { upload.isEnabled && screen.findViewById<TextView>(R.id.file_name).text.toString() == "receipt.pdf" }
        upload.performClick()
        // After a successful upload the upload button and the file chooser are both hidden.
        app.await { !upload.isShown && !screen.findViewById<View>(R.id.upload_attachment).isShown }
        val appeal = complaints("1098765432").first { it["paymentComplaintId"].asInt == 9601 }
        // The stored document must be exactly the PDF bytes that were picked.
        assertTrue(PDF.contentEquals(PaymentRecords.upload(app.backend, appeal["documents"].asJsonArray[0].asInt)))
    }
}

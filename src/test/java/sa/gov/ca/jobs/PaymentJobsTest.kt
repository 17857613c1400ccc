/*
 * Covers the Payments tab and the screens it leads to: the current payment card, previous payments
 * by year, the detail and amount screens, payment criteria and the verify entitlement questions.
 * Each test signs in through paymentsTab, waits for texts with shows, and taps texts or rows with
 * click and clickRow. It reads the payment a started activity was given back from the intent's
 * extras with payment(). Where a test needs another history, it edits the backend's JSON before
 * signing in. Backend records and cached user details are read after the UI settles, to check what
 * the app changed.
 */
package sa.gov.ca.jobs

import android.content.Intent
import android.view.View
import android.widget.Spinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.application.updateiban.UpdateIbanActivity
import sa.gov.ca.app.calculator.new_one.Calculator2Activity
import sa.gov.ca.app.payments.criteria.PaymentCriteriaActivity
import sa.gov.ca.app.payments.details.view.CurrentPaymentAmountDetailsActivity
import sa.gov.ca.app.payments.details.view.CurrentPaymentDetailsActivity
import sa.gov.ca.app.payments.display.PaymentDetailsActivity
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity
import sa.gov.ca.app.payments.verify_entitlement.VerifyEntitlementActivity
import sa.gov.ca.domain.user.entities.BankAccountStatus
import sa.gov.ca.jobs.PaymentSteps.click
import sa.gov.ca.jobs.PaymentSteps.clickRow
import sa.gov.ca.jobs.PaymentSteps.currentPayment
import sa.gov.ca.jobs.PaymentSteps.payment
import sa.gov.ca.jobs.PaymentSteps.paymentsTab
import sa.gov.ca.jobs.PaymentSteps.pick
import sa.gov.ca.jobs.PaymentSteps.shows
import sa.gov.ca.jobs.PaymentSteps.views
import sa.gov.ca.support.AppDriver
import stubs.backend.PaymentRecords

/** Jobs 48-50, 55 and 56: current and previous payments, the payment detail screens, payment criteria, verify entitlement. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    /**
     * A new driver for each test instance, released by close after every test.
     */
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Builds expected texts from the app's own string resources, with format arguments where a
     * string takes them.
     */
    private fun s(id: Int, vararg args: Any) = app.app.getString(id, *args)

    @Test
    fun job48_currentPaymentRowsOpenNextPreviousAndComplaint() {
        val home = paymentsTab(app, "1012345678", "Passw0rd1")
        shows(app, home, "PAY-202411-0003")
        assertTrue(home.findViewById<View>(R.id.tv_payment_msg).isShown) // the payment has a note
        assertFalse(home.findViewById<View>(R.id.resumePaymentView).isShown)
        // clickRow taps the value cell next to the row title, the way the chevron rows are tapped.
        clickRow(app, home, s(R.string.label_payment_amount))
        // The amount row opens the amount screen with payment number 3 under CurrentPaymentItem.
        assertEquals(3, payment(app.nextStarted(CurrentPaymentAmountDetailsActivity::class.java), "CurrentPaymentItem").paymentNumber)
        clickRow(app, home, s(R.string.paymentDetailsTitle))
        // The details row hands the same payment to CurrentPaymentDetailsActivity under the same
        // key.
        assertEquals(3, payment(app.nextStarted(CurrentPaymentDetailsActivity::class.java), "CurrentPaymentItem").paymentNumber)
        // currentPayment taps the complaint button, so this also checks that the appeal screen
        // receives the reference shown on the card.
        assertEquals("PAY-202411-0003", currentPayment(app, home).paymentRefrenceNumber)
    }

    @Test
    fun job48_verifyBankAccountCorrectResumesPaymentAndModifyOpensIbanUpdate() {
        val home = paymentsTab(app, "1098765432", "Secret2024")
        shows(app, home, "PAY-202410-0101")
        assertFalse(home.findViewById<View>(R.id.tv_payment_msg).isShown) // no note on this payment
        // The verify button opens a dialog whose text repeats the button's label, and the next
        // line waits for that dialog.
        click(app, home, s(R.string.verify_bank_account))
        shows(app, home, s(R.string.verify_bank_account))
        // Choosing that the account is correct sends the check; the reply is shown as a toast.
        pick(app, s(R.string.bank_account_is_correct))
        // Waiting for the zero_value_msg toast orders the backend read below after the reply.
        app.await { ShadowToast.getTextOfLatestToast() == s(R.string.zero_value_msg) }
        // After the reply the backend payment no longer offers resume.
        assertFalse(PaymentRecords.payments(app.backend, "1098765432")[0].asJsonObject["enableResumePayment"].asBoolean)
        // The cached user details now hold the On bank account status.
        assertEquals(BankAccountStatus.On, (app.app as CAApp).preferenceUtil.getUserDetails()!!.applicant!!.bankAccountStatus)
        click(app, home, s(R.string.verify_bank_account))
        // Choosing to modify the account opens UpdateIbanActivity instead of sending a check.
        pick(app, s(R.string.modify_bank_account))
        app.nextStarted(UpdateIbanActivity::class.java)
    }

    @Test
    fun job49_previousPaymentsByYearWithDetailsShareAndReceipt() {
        // A payment of the year before, as a longer history holds.
        val earlier = PaymentRecords.payments(app.backend, "1012345678")[0].asJsonObject.deepCopy().apply {
            // Payment 0, dated December 2023 with cycle 202312, adds a second year, so the year
            // spinner gets two entries.
            addProperty("paymentNumber", 0); addProperty("paymentDate", "20231227"); addProperty("paymentCycleId", 202312)
        }
        // It is added before sign-in so the tab loads it.
        PaymentRecords.payments(app.backend, "1012345678").add(earlier)
        val home = paymentsTab(app, "1012345678", "Passw0rd1")
        click(app, home, s(R.string.previousPayment))
        // awaitValue retries until a shown Spinner exists; the first one found in the view tree is
        // taken as the year selector.
        val spinner = app.awaitValue { views(home) { it is Spinner && it.isShown }.firstOrNull() as Spinner? }
        // The adapter fills asynchronously, so its count is awaited before the years are read.
        app.await { spinner.adapter?.count == 2 }
        // Years are listed newest first: 2024, then 2023.
        assertEquals(listOf("2024", "2023"), (0 until 2).map { spinner.adapter.getItem(it) })
        // With 2024 selected, November shows and December, the month of the 2023 payment, does
        // not.
        shows(app, home, s(R.string.november))
        assertFalse(s(R.string.december) in AppDriver.texts(home))
        // The index counts shown rows of one title in view-tree order, so the third Details row
        // belongs to payment 3.
        clickRow(app, home, s(R.string.details), 2)
        assertEquals(3, payment(app.nextStarted(CurrentPaymentDetailsActivity::class.java), "CurrentPaymentItem").paymentNumber)
        clickRow(app, home, s(R.string.label_payment_amount), 1)
        // The second amount row belongs to payment 2.
        assertEquals(2, payment(app.nextStarted(CurrentPaymentAmountDetailsActivity::class.java), "CurrentPaymentItem").paymentNumber)
        clickRow(app, home, s(R.string.msg_raise_payment_appeal), 0) // payment 1 takes no complaint: its row is hidden
        assertEquals(2, payment(app.nextStarted(RaisePaymentAppealActivity::class.java), "paymentItemKey").paymentNumber)
        // Selecting 2023 swaps the listed months.
        spinner.setSelection(1)
        shows(app, home, s(R.string.december))
        assertFalse(s(R.string.november) in AppDriver.texts(home))
    }

    @Test
    fun job50_paymentDetailScreensShowThePaymentTheyAreGiven() {
        val home = paymentsTab(app, "1012345678", "Passw0rd1")
        val payment = currentPayment(app, home)
        // Each detail screen is opened from its own createIntent with the same payment, so the
        // test checks that the screens render what they are handed.
        val details = app.follow(CurrentPaymentDetailsActivity.createIntent(app.app, payment))
        // The title is monthly_payment formatted with the month's name.
        shows(app, details, s(R.string.monthly_payment, s(R.string.november)))
        shows(app, details, "خصم أيام الإقامة خارج المملكة")
        val amounts = app.follow(CurrentPaymentAmountDetailsActivity.createIntent(app.app, payment))
        // 239.50 only needs to appear inside some text, while 1210.5 must be a whole text on its
        // own.
        app.await { AppDriver.texts(amounts).any { "239.50" in it } && AppDriver.texts(amounts).contains("1210.5") }
        val shown = app.follow(PaymentDetailsActivity.createIntent(app.app, payment))
        shows(app, shown, "PAY-202411-0003")
        shown.findViewById<View>(R.id.raiseComplaintButton).performClick()
        // The button hands on the payment unchanged.
        assertEquals(payment, payment(app.nextStarted(RaisePaymentAppealActivity::class.java), "paymentItemKey"))
        // A payment closed to complaints shows no appeal button.
        val closed = app.follow(PaymentDetailsActivity.createIntent(app.app, payment.copy(enableComplaint = false)))
        shows(app, closed, "PAY-202411-0003")
        // isShown is false for a view that is gone or invisible, so either way passes.
        assertFalse(closed.findViewById<View>(R.id.raiseComplaintButton).isShown)
    }

    @Test
    fun job55_paymentCriteriaFaqExpandsAndAppealButtonOpensRaiseAppeal() {
        val home = paymentsTab(app, "1012345678", "Passw0rd1")
        val payment = currentPayment(app, home)
        // The criteria screen is started directly with the payment under its ITEM_KEY extra.
        val criteria = app.start(PaymentCriteriaActivity::class.java,
            Intent(app.app, PaymentCriteriaActivity::class.java).putExtra(PaymentCriteriaActivity.ITEM_KEY, payment))
        // The FAQ comes from the backend, so the expected texts follow the seeded data.
        val faq = PaymentRecords.faq(app.backend)
        shows(app, criteria, faq[0].get("title").asString)
        val body = faq[0].get("description").asString
        // The answer body starts collapsed.
        assertFalse(body in AppDriver.texts(criteria))
        // Tapping the title expands the answer.
        click(app, criteria, faq[0].get("title").asString)
        shows(app, criteria, body)
        click(app, criteria, faq[0].get("title").asString)
        // A second tap collapses it again; this is awaited because the list changes after the tap.
        app.await { body !in AppDriver.texts(criteria) }
        criteria.findViewById<View>(R.id.raiseComplaintButton).performClick()
        // The appeal button hands on the same payment the criteria screen was given.
        assertEquals(payment, payment(app.nextStarted(RaisePaymentAppealActivity::class.java), "paymentItemKey"))
    }

    @Test
    fun job56_verifyEntitlementSubmitShownOnceAllFiveAnsweredAndCalculatorOpens() {
        // This screen is started without signing in.
        val screen = app.start(VerifyEntitlementActivity::class.java)
        val questions = listOf(R.string.moved_out_question, R.string.increased_income_question, R.string.deficiency_question,
            R.string.bank_account_frozen_question, R.string.employment_status_question).map { s(it) }
        // Waits until all five questions are rendered before any answer is given.
        app.await { AppDriver.texts(screen).containsAll(questions) }
        // Submit is found by id but only counted as there when shown.
        val submit = screen.findViewById<View>(R.id.submitComplaintButton)
        // Before each answer submit must still be hidden, so it stays hidden after four answers
        // and may appear only after the fifth.
        views(screen) { it.id == R.id.answer_yes }.forEachIndexed { i, yes ->
            assertFalse(submit.isShown)
            (if (i % 2 == 0) yes else (yes.parent as View).findViewById<View>(R.id.answer_no)).performClick()
            // Lets each answer's update run before the next check.
            app.idle()
        }
        app.await { submit.isShown }
        // The calculator shortcut opens Calculator2Activity.
        screen.findViewById<View>(R.id.layout_calculator).performClick()
        app.nextStarted(Calculator2Activity::class.java)
    }
}

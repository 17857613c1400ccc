/*
 * Tests the forgot-password rules at two levels: ForgetPasswordInputValidator called directly, and
 * the screen driven through its fields, date picker and send button. The Activity extension
 * helpers type or click and then idle the app, so queued work finishes before the next step.
 * awaitError and awaitMessage poll because the screen's checks complete off the main thread. The
 * screen is opened from WebAndResetJobsTest's login, and birth dates are picked through that
 * class's pickDate, whose result exposes the picker's maxValue. Whether a request reached the
 * server is judged by whether the backend holds a code for that ID.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sa.gov.ca.R
import sa.gov.ca.app.confirmresetpassword.ConfirmResetPasswordActivity
import sa.gov.ca.domain.user.usecase.ValidateForgetPassUseCase.ForgetPasswordInputValidator
import sa.gov.ca.domain.user.usecase.ValidateForgetPassUseCase.ForgetPasswordInputValidator.ErrorType.*
import sa.gov.ca.support.AppDriver

/** Job 17's rules: ForgetPasswordInputValidator's checks, the messages the screen shows, the server codes. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordRulesTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { app.idle() }
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text).also { app.idle() }
    /**
     * Null when the field has no error set.
     */
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()

    /** Checks run off the main thread: waits until the field shows the message. */
    private fun Activity.awaitError(id: Int, res: Int) = getString(res).let { app.await { error(id) == it } }

    private fun openForgetPassword(): Activity =
        WebAndResetJobsTest.openLogin(app).let { it.click(R.id.resetPasswordButton); app.follow(app.nextStarted()) }

    /**
     * Clicks the date field to open the picker, then picks year, month and day in the calendar
     * that picker uses.
     */
    private fun Activity.pickBirthDate(year: Int, month: Int, day: Int) =
        click(R.id.dateOfBirthEditText).let { WebAndResetJobsTest.pickDate(this, Triple(year, month, day)) }

    /**
     * The confirmation defaults to the password, so a single argument sends a matching pair.
     */
    private fun Activity.send(password: String, confirm: String = password) {
        type(R.id.newPasswordEditText, password)
        type(R.id.confirmNewPasswordEditText, confirm)
        click(R.id.sendButton)
    }

    private fun Activity.awaitMessage(res: Int) = getString(res).let { app.await { AppDriver.texts(this).contains(it) } }

    @Test
    fun validatorReportsEveryFailedCheckOfTheBranchItIsOn() {
        // Passing a mobile switches the validator to the unregistered branch through its last
        // argument; confirmMobile defaults to the same mobile.
        fun check(expected: List<ForgetPasswordInputValidator.ErrorType>, nin: String, birth: String, pw: String,
                  confirm: String, mobile: String? = null, confirmMobile: String? = mobile) =
            assertEquals(expected, ForgetPasswordInputValidator().isValid(nin, birth, pw, confirm, mobile, confirmMobile, mobile != null))
        // With everything empty on the birth-date branch, four errors come back in this order: ID,
        // new password, confirmation, birth date.
        check(listOf(EMPTY_USER_ID, EMPTY_NEW_PASSWORD, EMPTY_CONFIRM_NEW_PASSWORD, EMPTY_DATE_OF_BIRTH), "", "", "", "")
        // A nine-digit ID is invalid, and differing passwords give one mismatch error.
        check(listOf(INVALID_USER_ID, MISMATCH_NEW_AND_CONFIRM_PASSWORD), "101234567", "14080626", "Passw0rd1", "Passw0rd2")
        // Both a password of lowercase letters only and the short "Pass1" below are flagged on
        // both password fields.
        check(listOf(INVALID_NEW_PASSWORD, INVALID_CONFIRM_NEW_PASSWORD), "1012345678", "14080626", "password", "password")
        check(listOf(INVALID_NEW_PASSWORD, INVALID_CONFIRM_NEW_PASSWORD), "1012345678", "14080626", "Pass1", "Pass1")
        check(emptyList(), "1012345678", "14080626", "Passw0rd1", "Passw0rd1")
        // The unregistered branch (after server code 13) asks for the mobile twice instead of the birth date.
        check(emptyList(), "1012345678", "", "Passw0rd1", "Passw0rd1", "0533333333")
        check(listOf(MISMATCH_MOBILE_AND_CONFIRM_MOBILE), "1012345678", "", "Passw0rd1", "Passw0rd1", "0533333333", "0533333334")
        // The empty mobile also becomes the confirmation by default, so both are reported empty.
        check(listOf(EMPTY_MOBILE_NUMBER, EMPTY_CONFIRM_MOBILE_NUMBER), "1012345678", "", "Passw0rd1", "Passw0rd1", "")
        // A number starting "04" fails both mobile checks, while the "05" numbers above pass.
        check(listOf(INVALID_MOBILE_NUMBER, INVALID_CONFIRM_MOBILE_NUMBER), "1012345678", "", "Passw0rd1", "Passw0rd1", "0433333333")
    }

    @Test
    fun failedChecksMarkTheirFieldsAndSendNothing() {
        val screen = openForgetPassword()
        // The ID and birth date are left empty, and both passwords are sent empty.
        screen.send("")
        // An empty ID is reported as empty only, without the short-ID message.
        screen.awaitError(R.id.userIdNumberEditText, R.string.empty_nin)
        // Once the first error has appeared, the other fields' errors are already set and are read
        // directly.
        assertEquals(screen.getString(R.string.date_of_birth_must_not_be_empty), screen.error(R.id.dateOfBirthEditText))
        assertEquals(screen.getString(R.string.please_provide_all_required_values), screen.error(R.id.newPasswordEditText))
        assertEquals(screen.getString(R.string.please_provide_all_required_values), screen.error(R.id.confirmNewPasswordEditText))
        screen.type(R.id.userIdNumberEditText, "1012345678")
        screen.pickBirthDate(1408, 6, 26)
        screen.send("N3wPassword", "N3wPassw0rd")
        screen.awaitError(R.id.newPasswordEditText, R.string.new_and_confirm_password_not_match)
        assertEquals(screen.getString(R.string.new_and_confirm_password_not_match), screen.error(R.id.confirmNewPasswordEditText))
        screen.send("weakpassword")
        screen.awaitError(R.id.newPasswordEditText, R.string.invalid_password)
        assertEquals(screen.getString(R.string.invalid_password), screen.error(R.id.confirmNewPasswordEditText))
        // No code was issued and no activity was started, so nothing reached the server.
        assertNull(app.backend.lastOtp("1012345678"))
        assertNull(shadowOf(app.app).nextStartedActivity)
    }

    @Test
    fun pickerCalendarFollowsTheIdsFirstDigitAndTheDateIsSentInIt() {
        val screen = openForgetPassword()
        // An ID starting with 2 gives a Gregorian picker whose maximum year is the current
        // Gregorian year.
        screen.type(R.id.userIdNumberEditText, "2012345679")
        val gregorian = screen.pickBirthDate(1982, 1, 1)
        assertEquals(GregorianCalendar().get(Calendar.YEAR), gregorian.maxValue)
        // The picked date is written as year-month-day.
        assertEquals("1982-01-01", screen.findViewById<EditText>(R.id.dateOfBirthEditText).text.toString())
        // Correcting the ID clears the date; the next picker is Hijri and the reset is asked with the Hijri date.
        screen.type(R.id.userIdNumberEditText, "1012345678")
        assertEquals("", screen.findViewById<EditText>(R.id.dateOfBirthEditText).text.toString())
        // Sent now, the cleared date is reported empty and nothing goes to the server.
        screen.send("N3wPassword")
        screen.awaitError(R.id.dateOfBirthEditText, R.string.date_of_birth_must_not_be_empty)
        assertNull(app.backend.lastOtp("1012345678"))
        val hijri = screen.pickBirthDate(1408, 6, 26)
        // For an ID starting with 1, the picker's maximum is the current Umm al-Qura year.
        assertEquals(UmmalquraCalendar().get(Calendar.YEAR), hijri.maxValue)
        screen.send("N3wPassword")
        // A valid send starts ConfirmResetPasswordActivity.
        assertEquals(ConfirmResetPasswordActivity::class.java.name, app.nextStarted().component!!.className)
    }

    @Test
    fun serverCodesShowTheirMessagesAndCode13SwitchesToTheMobileReset() {
        val screen = openForgetPassword()
        // Each case pairs an ID and birth date with the message the screen must show for the
        // server's answer; the third differs from a valid date by one day.
        for ((nin, birth, message) in listOf(
            Triple("3012345678", Triple(1408, 6, 26), R.string.invalid_nin),
            Triple("1000000000", Triple(1408, 6, 26), R.string.applicant_not_found),
            Triple("1012345678", Triple(1408, 6, 27), R.string.invalid_birth_of_date),
        )) {
            screen.type(R.id.userIdNumberEditText, nin)
            screen.pickBirthDate(birth.first, birth.second, birth.third)
            screen.send("N3wPassword")
            screen.awaitMessage(message)
        }
        // 13: no mobile on file -> the mobile fields open and later requests go to the mobile reset.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mobileNumberLayout).visibility)
        screen.type(R.id.userIdNumberEditText, "1011111111")
        screen.pickBirthDate(1416, 1, 13)
        screen.send("N3wPassword")
        app.await { screen.findViewById<View>(R.id.mobileNumberLayout).visibility == View.VISIBLE }
        // Sending again now flags the empty mobile, which shows that the screen has switched
        // branches.
        screen.send("N3wPassword")
        screen.awaitError(R.id.mobileNumberEditText, R.string.please_provide_all_required_values)
        screen.type(R.id.mobileNumberEditText, "0533333333")
        screen.type(R.id.confirmMobileNumberEditText, "0533333334")
        screen.send("N3wPassword")
        screen.awaitError(R.id.confirmMobileNumberEditText, R.string.mismatch_mobile_confirm_mobile)
        screen.type(R.id.mobileNumberEditText, "0433333333")
        screen.type(R.id.confirmMobileNumberEditText, "0433333333")
        screen.send("N3wPassword")
        screen.awaitError(R.id.mobileNumberEditText, R.string.invalid_additional_mobile_format)
        // 7: the mobile belongs to another applicant.
        screen.type(R.id.mobileNumberEditText, "0559876543")
        screen.type(R.id.confirmMobileNumberEditText, "0559876543")
        screen.send("N3wPassword")
        screen.awaitMessage(R.string.mobile_is_verfied_with_other_user)
        screen.type(R.id.mobileNumberEditText, "0533333333")
        screen.type(R.id.confirmMobileNumberEditText, "0533333333")
        screen.send("N3wPassword")
        // A mobile the server accepts leads to the confirm screen, and a code is issued for the
        // ID.
        assertTrue(app.follow(app.nextStarted()) is ConfirmResetPasswordActivity)
        assertTrue(app.backend.lastOtp("1011111111") != null)
    }
}

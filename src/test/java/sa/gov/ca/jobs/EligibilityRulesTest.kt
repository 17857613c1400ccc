/*
 * Checks the branches of the eligibility screens against backend accounts prepared for them: a
 * latest cycle open to appeal, closed appeals, an account with no data, and a session ended on the
 * server. The helpers open each screen the way the app reaches it. They start DependantsActivity,
 * build the reasons intent, tap Appeals, or launch the legacy list directly, and they return the
 * live activity so the test can wait for its text. Each test gets its own AppDriver, which is
 * closed after it.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.content.Intent
import app.dependants.DependantsFilter
import app.dependants.DependantsUiParam
import app.eligibility.ui2.IneligibilityReasonsUIParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sa.gov.ca.R
import sa.gov.ca.app.dependants.view.DependantsActivity
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsActivity
import sa.gov.ca.app.eligibility.dependents.DependentsActivity
import sa.gov.ca.app.eligibility.ineligibility_reasons.view.IneligibilityReasonsActivity
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel
import sa.gov.ca.support.AppDriver

/** The branches and server codes the eligibility screens handle: the appeal action, no data (code 1) and an ended session (401). */
@RunWith(RobolectricTestRunner::class)
class EligibilityRulesTest {
    private val app = AppDriver()
    private val steps = EligibilitySteps(app)
    private fun s(id: Int) = app.app.getString(id)

    @After
    fun close() = app.close()

    /** The screens a person reaches from the Eligibility tab, each opened as the app opens it. */
    private fun dependants(from: Activity, cycle: Int): Activity {
        DependantsActivity.start(from, DependantsUiParam(cycle, "November", DependantsFilter.ALL))
        return app.follow(app.nextStarted(DependantsActivity::class.java))
    }

    /**
     * The reasons screen is reached through its own createIntent, followed without any tap.
     */
    private fun reasons(from: Activity, cycle: Int): Activity =
        app.follow(IneligibilityReasonsActivity.createIntent(from, IneligibilityReasonsUIParam(cycle)))

    private fun appeals(home: Activity): Activity {
        steps.tap(home, s(R.string.appeals))
        return app.follow(app.nextStarted(EligibilityAppealsActivity::class.java))
    }

    /**
     * The legacy list is started by an explicit intent carrying the cycle under its request key.
     */
    private fun legacyDependants(cycle: Int) = app.start(DependentsActivity::class.java,
        Intent(app.app, DependentsActivity::class.java).putExtra(DependentsActivity.REQUEST_CYCLE_ID_KEY, cycle))

    @Test
    fun latestCycleOpenToAppealOffersItWithTheDaysLeftAndNoReapply() {
        // For this account the home screen formats the appeal message with 9 days, and the
        // re-apply label must be absent.
        val home = steps.eligibilityTab("1077777777", "Appeal2024")
        steps.text(home, app.app.getString(R.string.msg_raise_eligibility_appeal_with_days, "9"))
        assertNull(steps.find(home.window.decorView, s(R.string.label_reapply_applicant)))
        steps.tap(home, s(R.string.actionRaiseAppeal))
        val page = app.nextStarted(WebViewActivity::class.java).getParcelableExtra("AuthUIParam", WebViewUiModel::class.java)!!
        // The whole WebViewUiModel is compared at once, covering both title and URL.
        assertEquals(WebViewUiModel(s(R.string.appeals), app.backend.baseUrl() + "/#/eligibility"), page)
    }

    @Test
    fun closedAppealsListedNewestNumberFirstAndNoPendingOnesSaidSo() {
        val list = appeals(steps.eligibilityTab("1077777777", "Appeal2024"))
        steps.text(list, s(R.string.no_current_appeals_available))
        steps.tap(list, s(R.string.past_appeals))
        steps.text(list, app.app.getString(R.string.appeal, "9150"))
        // Filtering by the format applied to an empty number keeps only the appeal titles, in the
        // order they are shown.
        val numbers = AppDriver.texts(list).filter { it.startsWith(app.app.getString(R.string.appeal, "")) }
        // The larger number, 9201, is listed before 9150.
        assertEquals(listOf("9201", "9150").map { app.app.getString(R.string.appeal, it) }, numbers)
        steps.text(list, s(R.string.approved_status))
        steps.text(list, s(R.string.finished_status))
    }

    @Test
    fun noDataAnswerShowsNoDataOnEachScreenAndNoAppealsOnBothTabs() {
        // This account is signed in through a web cookie instead of the login form, and the
        // backend has no eligibility data for it.
        val home = steps.eligibilityTabSignedInOnWeb("1011111111", "Unverif1ed")
        val noData = s(R.string.no_data_available)
        steps.text(home, noData)
        steps.text(reasons(home, 202411), noData)
        steps.text(dependants(home, 202411), noData)
        // The legacy list shows the same no-data text.
        steps.text(legacyDependants(202411), noData)
        val list = appeals(home)
        steps.text(list, s(R.string.no_current_appeals_available))
        steps.tap(list, s(R.string.past_appeals))
        // Both appeals tabs report their own empty message.
        steps.text(list, s(R.string.no_past_appeals_available))
    }

    @Test
    fun endedSessionAsksToLogInAgainOnEachScreen() {
        val home = steps.eligibilityTab("1012345678", "Passw0rd1")
        // Waiting for the re-apply label ensures the home tab loaded while the session was still
        // valid.
        steps.text(home, s(R.string.label_reapply_dependants))
        // The server drops the session while the app still holds its cookie.
        steps.endSession()
        val ended = s(R.string.full_authentication_is_required)
        // The previous-eligibility load is the next request the home tab makes, and it now meets
        // the ended session.
        steps.tap(home, s(R.string.previous_eligibility))
        steps.text(home, ended)
        steps.text(reasons(home, 202411), ended)
        steps.text(dependants(home, 202411), ended)
        steps.text(appeals(home), ended)
        // The legacy list reports the ended session in a dialog, so the wait searches the latest
        // dialog's window rather than the activity.
        legacyDependants(202411)
        app.await { ShadowDialog.getLatestDialog()?.let { steps.find(it.window!!.decorView, ended) } != null }
    }
}

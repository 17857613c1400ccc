/*
 * Drives the eligibility screens end to end under Robolectric. Each test logs a backend account in
 * through EligibilitySteps and opens the Eligibility tab of HomeActivity. It then waits for text,
 * taps rows and buttons, and checks either the extras of the activities that get started or what
 * the backend holds afterwards. The reapply helper is shared by the re-apply jobs: it opens the
 * confirmation dialog, presses its button and waits for the success dialog. Several tests edit the
 * backend's stored record partway through, so screens opened after the edit load the changed data.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import app.dependants.DependantsFilter
import app.dependants.DependantsUiParam
import app.eligibility.ui2.IneligibilityReasonsUIParam
import appeals.AppealsItemUiState
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sa.gov.ca.R
import sa.gov.ca.app.dependants.view.DependantsActivity
import sa.gov.ca.app.eligibility.appeals.details.EligibilityAppealDetailsActivity
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsActivity
import sa.gov.ca.app.eligibility.dependents.DependentDetailsActivity
import sa.gov.ca.app.eligibility.dependents.DependentsActivity
import sa.gov.ca.app.eligibility.ineligibility_reasons.view.IneligibilityReasonsActivity
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel
import sa.gov.ca.domain.appeals.entities.AppealStatus
import sa.gov.ca.support.AppDriver
import stubs.backend.latest
import stubs.backend.record
import java.util.Date

/** Jobs 42-47: current and previous eligibility, dependants, ineligibility reasons, appeals and re-apply. */
@RunWith(RobolectricTestRunner::class)
class EligibilityJobsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver and
     * backend, and close() tears them down after it.
     */
    private val app = AppDriver()
    private val steps = EligibilitySteps(app)
    /**
     * Resolves a string resource through the app context, so assertions compare against the same
     * localized text the screens render.
     */
    private fun s(id: Int) = app.app.getString(id)

    @After
    fun close() = app.close()

    /**
     * Each helper reads the parcelable extra under the key its target activity uses; the !! makes
     * a missing or mistyped extra fail the test at that point.
     */
    private fun dependantsParam(i: Intent) = i.getParcelableExtra("DependantsUIParam", DependantsUiParam::class.java)!!
    private fun reasonsParam(i: Intent) = i.getParcelableExtra("IneligibilityReasonsUIMapper", IneligibilityReasonsUIParam::class.java)!!
    private fun webPage(i: Intent) = i.getParcelableExtra("AuthUIParam", WebViewUiModel::class.java)!!

    /** Taps the dialog's re-apply button and waits for the host's success dialog with this title. */
    private fun reapply(home: Activity, button: String, subtitle: Int, successTitle: Int) {
        steps.tap(home, button)
        // Only a dialog that is actually showing counts, so an earlier dismissed dialog is not
        // taken for the confirmation.
        val dialog = app.awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(s(subtitle), dialog.findViewById<TextView>(R.id.tv_subtitle).text.toString())
        dialog.findViewById<View>(R.id.reapplyButton).performClick()
        // Success is recognised by the title of the latest showing dialog; the next check then
        // proves the confirmation was closed rather than left underneath.
        app.await { dialogTitle() == s(successTitle) }
        assertFalse(dialog.isShowing)
    }

    /**
     * Null while no dialog is showing or the latest one has no title view, so await keeps polling
     * instead of failing.
     */
    private fun dialogTitle(): String? = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)
        ?.findViewById<TextView>(R.id.dialog_title)?.text?.toString()

    @Test
    fun job42_latestEligibilityOpensDependantsAndReappliesForDependants() {
        // This account's latest cycle is expected to show as eligible, dated 2024-11-10.
        val home = steps.eligibilityTab("1012345678", "Passw0rd1")
        steps.text(home, s(R.string.statusEligible))
        steps.text(home, "2024-11-10")
        // Eligible dependants 2, ineligible 1, each row opening the cycle's dependants with its filter.
        steps.tapRow(home, s(R.string.elegible_dependent))
        assertEquals(DependantsFilter.ELIGIBLE, dependantsParam(app.nextStarted(DependantsActivity::class.java)).type)
        steps.tapRow(home, s(R.string.inElegible_dependent))
        val ineligible = dependantsParam(app.nextStarted(DependantsActivity::class.java))
        // The ineligible row passes the cycle id 202411 along with its filter.
        assertEquals(202411, ineligible.cycleId)
        assertEquals(DependantsFilter.INELIGIBLE, ineligible.type)
        // The dependants row opens all of them.
        home.findViewById<View>(R.id.view_dependents).performClick()
        assertEquals(DependantsFilter.ALL, dependantsParam(app.nextStarted(DependantsActivity::class.java)).type)
        // After re-applying for dependants, the backend's status is read back with the app's
        // cookie, so the test checks that the request reached the server.
        reapply(home, s(R.string.label_reapply_dependants), R.string.reapply_subtitle_for_dependants, R.string.resubmit_title_dependant)
        assertEquals("0", steps.get("mobile/eligibility-status").getAsJsonObject("value")["action"].asString)
    }

    @Test
    fun job43_previousEligibilityByYearWithReasonsAppealAndReapply() {
        val home = steps.eligibilityTab("1098765432", "Secret2024")
        steps.tap(home, s(R.string.previous_eligibility))
        // The year spinner fills only after the data loads, so the test waits until it holds
        // exactly two entries.
        val years = app.awaitValue { home.findViewById<Spinner>(R.id.spinner)?.takeIf { it.adapter?.count == 2 } }
        // Years are listed newest first.
        assertEquals(listOf("2024", "2023"), (0 until 2).map { years.adapter.getItem(it).toString() })
        steps.text(home, "2024-11-10")
        steps.text(home, "2024-10-10")
        // Selecting index 1 (2023) replaces the listed cycles with that year's, and the next check
        // waits for a 2023 date.
        years.setSelection(1)
        steps.text(home, "2023-12-10")
        // The appeal message is formatted with 5 days left.
        steps.text(home, app.app.getString(R.string.msg_raise_eligibility_appeal_with_days, "5"))
        steps.tap(home, s(R.string.actionRaiseAppeal))
        val page = webPage(app.nextStarted(WebViewActivity::class.java))
        assertEquals(s(R.string.appeals), page.title)
        // Raising the appeal opens an in-app web page at the backend's base URL with the
        // eligibility route fragment.
        assertEquals(app.backend.baseUrl() + "/#/eligibility", page.url)
        steps.tapRow(home, s(R.string.details))
        // With 2023 selected, the details row opens the reasons for cycle 202312.
        assertEquals(202312, reasonsParam(app.nextStarted(IneligibilityReasonsActivity::class.java)).cycleId)
        // Switches back to 2024 before re-applying as the applicant.
        years.setSelection(0)
        reapply(home, s(R.string.label_reapply_applicant), R.string.reapply_subtitle_for_applicant, R.string.resubmit_title)
        assertEquals("2", steps.get("mobile/eligibility-status").getAsJsonObject("value")["eligibilityStatus"].asString)
    }

    @Test
    fun job44_dependantsOfACycleFilteredAndOpeningADependantsReasons() {
        val home = steps.eligibilityTab("1012345678", "Passw0rd1")
        // Starts DependantsActivity the way the app does, with the given filter and a cycle
        // defaulting to 202411, and follows the started intent to get the live screen.
        fun open(type: DependantsFilter, cycle: Int = 202411): Activity {
            DependantsActivity.start(home, DependantsUiParam(cycle, "November", type))
            return app.follow(app.nextStarted(DependantsActivity::class.java))
        }
        val all = open(DependantsFilter.ALL)
        assertEquals(s(R.string.dependentTitle), all.title)
        // Each row reads the relationship label, a slash, then the full name.
        steps.text(all, s(R.string.wife) + "/نورة سعد علي القحطاني")
        steps.text(all, s(R.string.son) + "/عبدالله محمد عبدالله السالم")
        steps.text(all, s(R.string.daughter) + "/سارة محمد عبدالله السالم")
        val ineligible = open(DependantsFilter.INELIGIBLE)
        assertEquals(s(R.string.inElegible_dependent), ineligible.title)
        steps.text(ineligible, s(R.string.daughter) + "/سارة محمد عبدالله السالم")
        // The ineligible filter drops this row, which the ALL screen showed.
        assertTrue(steps.find(ineligible.window.decorView, s(R.string.son) + "/عبدالله محمد عبدالله السالم") == null)
        // The row is found by its status text and climbed up to the RecyclerView's direct child,
        // so the click lands on the item view itself.
        var row: View = steps.text(ineligible, s(R.string.statusUnEligible))
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        val reasons = app.nextStarted(IneligibilityReasonsActivity::class.java)
        // The reasons screen gets both the cycle and the dependant's national number, compared as
        // one value.
        assertEquals(IneligibilityReasonsUIParam(202411, 1145678901L), reasonsParam(reasons))
        steps.text(app.follow(reasons), "التابع تجاوز السن النظامي للتبعية ولا يدرس")
        // A cycle whose dependants are all eligible shows the empty text under the ineligible filter.
        steps.text(open(DependantsFilter.INELIGIBLE, 202409), s(R.string.no_dependent))
        // A father is named as one: his code is not a plain dependant's.
        app.backend.record("1012345678") { file ->
            val cycle = file.getAsJsonArray("eligibility").map { it.asJsonObject }.first { it["cycleId"].asInt == 202409 }
            // The edit is made in the backend before cycle 202409 is opened again, so the newly
            // started screen loads the added dependant.
            val father = JsonParser.parseString("""{"firstName": "محمد", "fatherName": "عبدالله", "grandFatherName": "سالم",
                "familyName": "السالم", "relationShip": "90501", "dependentNin": "1156789012", "eligibilityStatus": "1", "reasons": []}""")
            // First in the list, so that his row is among those on screen.
            cycle.add("dependents", JsonArray().apply { add(father); addAll(cycle.getAsJsonArray("dependents")) })
        }
        // His name is built from firstName, fatherName, grandFatherName and familyName in that
        // order.
        steps.text(open(DependantsFilter.ALL, 202409), s(R.string.father) + "/محمد عبدالله سالم السالم")
        // The legacy list reads the cycle id and opens a dependant's details.
        val legacy = app.start(DependentsActivity::class.java, Intent(app.app, DependentsActivity::class.java).putExtra(DependentsActivity.REQUEST_CYCLE_ID_KEY, 202411))
        // Legacy rows are found by the name alone, without the relationship label.
        steps.tapRow(legacy, "سارة محمد عبدالله السالم")
        val details = app.follow(app.nextStarted(DependentDetailsActivity::class.java))
        steps.text(details, s(R.string.daughter))
        steps.text(details, s(R.string.statusUnEligible))
        // The cycle 202411 is shown as "2024-11".
        steps.text(details, "2024-11")
    }

    @Test
    fun job45_applicantReasonsFromLatestEligibilityWithEachReasonsAppeal() {
        // This account is ineligible in its latest cycle.
        val home = steps.eligibilityTab("1098765432", "Secret2024")
        steps.text(home, s(R.string.statusUnEligible))
        steps.tapRow(home, s(R.string.details))
        val reasons = app.follow(app.nextStarted(IneligibilityReasonsActivity::class.java))
        steps.text(reasons, "الدخل الشهري يتجاوز الحد المانع")
        steps.text(reasons, "لم يتم التحقق من العنوان الوطني")
        steps.text(reasons, "204")
        steps.text(reasons, "117")
        // Only the reason open to appeal offers it.
        assertEquals(1, AppDriver.texts(reasons).count { it == s(R.string.actionRaiseAppeal) })
        steps.tap(reasons, s(R.string.actionRaiseAppeal))
        val page = webPage(app.nextStarted(WebViewActivity::class.java))
        assertEquals(s(R.string.appeals), page.title)
        // A reason's appeal opens a different web route from the cycle-level appeal in job 43.
        assertEquals(app.backend.baseUrl() + "/#/eligibility-dependents/page/0", page.url)
    }

    @Test
    fun job46_appealsPendingAndClosedTabsAndAnAppealsDetails() {
        val home = steps.eligibilityTab("1098765432", "Secret2024")
        steps.tap(home, s(R.string.appeals))
        val appeals = app.follow(app.nextStarted(EligibilityAppealsActivity::class.java))
        steps.text(appeals, app.app.getString(R.string.appeal, "9101"))
        // Appeal 9052 is absent from the pending tab, which is shown first.
        assertTrue(steps.find(appeals.window.decorView, app.app.getString(R.string.appeal, "9052")) == null)
        steps.tap(appeals, s(R.string.past_appeals))
        steps.text(appeals, app.app.getString(R.string.appeal, "9052"))
        steps.text(appeals, "لم يتم إرفاق ما يثبت العنوان")
        // The details screen is started directly with a state built here, not by tapping a row;
        // the Date() is the current time, and its rendering is not checked.
        val item = AppealsItemUiState("9052", "فاطمة أحمد صالح الحربي", "الأهلية", "العنوان", Date(),
            AppealStatus.Reject, "لم يتم إرفاق ما يثبت العنوان", R.string.rejected_status, R.color.errorBorderColor)
        val details = app.start(EligibilityAppealDetailsActivity::class.java,
            Intent(app.app, EligibilityAppealDetailsActivity::class.java).putExtra("appeal_details", item))
        // Every field of the item is expected as the exact text of a visible view.
        listOf("9052", "فاطمة أحمد صالح الحربي", "العنوان", s(R.string.rejected_status), "لم يتم إرفاق ما يثبت العنوان").forEach { steps.text(details, it) }
    }

    @Test
    fun job47_reapplyForApplicantFromLatestThenARefusedSecondRequest() {
        val home = steps.eligibilityTab("1098765432", "Secret2024")
        reapply(home, s(R.string.label_reapply_applicant), R.string.reapply_subtitle_for_applicant, R.string.resubmit_title)
        assertEquals("2", steps.get("mobile/eligibility-status").getAsJsonObject("value")["eligibilityStatus"].asString)
        // The success dialog is dismissed so that it cannot match the next wait.
        ShadowDialog.getLatestDialog().dismiss()
        // The list still offers it until it reloads; the server now refuses and the dialog says so.
        steps.tap(home, s(R.string.label_reapply_applicant))
        // Requiring the re-apply button tells the confirmation dialog apart from the success
        // dialog.
        val dialog = app.awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.reapplyButton) != null } }
        dialog.findViewById<View>(R.id.reapplyButton).performClick()
        // The refusal arrives as a toast whose English text is compared literally.
        app.await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Re-applying is not available" }
        // The confirmation stays open after the refusal, so its button can be pressed again below.
        assertTrue(dialog.isShowing)
        // Once the back office opens the cycle to it again, the same dialog's button sends a second request.
        app.backend.record("1098765432") { it.latest("eligibility").addProperty("action", "1") }
        dialog.findViewById<View>(R.id.reapplyButton).performClick()
        app.await { dialogTitle() == s(R.string.resubmit_title) }
        // The second request is accepted, and the backend's action reads "0" again.
        assertEquals("0", steps.get("mobile/eligibility-status").getAsJsonObject("value")["action"].asString)
    }
}

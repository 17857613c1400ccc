/*
 * Drives the signed-in home screen under Robolectric against a local backend. Each test logs in
 * through LoginSteps, builds HomeActivity from the intent the login started, and then taps
 * dashboard cards, bottom-bar tabs, settings rows and the legacy dashboard. Tests change the
 * backend record for the fixed national id before or between visits, and comeBack pauses and
 * resumes home so the tests can check what the next visit shows. Assertions read the visible texts
 * from AppDriver.texts or the next intent started, so each started screen is consumed in the order
 * it was opened. The controller stays in a field so the After hook can tear it down before the
 * driver closes.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.binding.DashboardContentBinding
import app.binding.EligibilityBinding
import app.binding.FragmentBeneficiaryFileBinding
import app.binding.PaymentFragmentBinding
import app.binding.SettingsBinding
import app.dialog.IbanDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.sun.net.httpserver.HttpServer
import app.dependants.DependantsFilter
import app.dependants.DependantsUiParam
import app.onboarding.StepItem
import app.onboarding.TourSteps
import app.onboarding.TourTypeParam
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.account.AccountActivity
import sa.gov.ca.app.account.changemaobile.ChangeMobileActivity
import sa.gov.ca.app.account.changepassword.ChangePasswordActivity
import sa.gov.ca.app.application.ApplicationsDetailsActivity
import sa.gov.ca.app.application.updateiban.UpdateIbanActivity
import sa.gov.ca.app.dashboard.DashboardActivity
import sa.gov.ca.app.dependants.view.DependantsActivity
import sa.gov.ca.app.dialogs.reapply_dialog.view.ReapplyDialog2
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsActivity
import sa.gov.ca.app.eligibility.current.LatestEligibilityFragment
import sa.gov.ca.app.dialogs.success_dialog.SuccessDialog
import sa.gov.ca.app.home.beneficiary.BeneficiaryFileFragment
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.home.eligibility.EligibilityFragment
import sa.gov.ca.app.home.payment.PaymentFragment
import sa.gov.ca.app.home.settings.SettingsFragment
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel
import sa.gov.ca.app.notifications.NotificationsActivity
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsActivity
import sa.gov.ca.app.payments.current.CurrentPaymentFragment
import sa.gov.ca.app.payments.previous.view.PreviousPaymentFragment
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity
import sa.gov.ca.app.tour.TourActivity
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.user.entities.BankAccountStatus
import sa.gov.ca.support.AppDriver
import sa.gov.ca.support.DeviceCookieManager
import stubs.backend.latest
import stubs.backend.record
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/** Jobs 22-26: the dashboard and its actions, the other home tabs, settings and the legacy dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCookieManager::class])
class HomeJobsTest {
    /**
     * A new driver for each test instance; it owns the backend, the application and the started
     * intents that nextStarted reads.
     */
    private val app = AppDriver()
    /**
     * Set by logIn and by the error test, so close can tear the activity down; it stays null when
     * a test never builds home.
     */
    private var home: ActivityController<HomeActivity>? = null
    /**
     * Recomputed on each read from the backend's current base URL. The trailing slash lets
     * fragment paths be appended directly, so "#/eligibility" becomes baseUrl + "/#/eligibility".
     */
    private val base get() = app.backend.baseUrl() + "/"
    /**
     * The national id used to log in, and the key of the backend record that the tests edit.
     */
    private val nin = "1012345678"

    init {
        // Runs at construction, and JUnit makes a new instance for every test, so every test
        // starts from this LoginSteps setup before its login.
        LoginSteps.noBiometrics(app)
    }

    @After
    fun close() {
        // Wrapped in runCatching so that an error while tearing down the activity does not skip
        // closing the driver on the next line.
        runCatching { home?.pause()?.stop()?.destroy() }
        app.close()
    }

    /** Logs in from the launcher and opens home from the intent the login started. */
    private fun logIn(): HomeActivity {
        // Logs in with the fixed id and password on the login screen that LoginSteps opens.
        LoginSteps.logIn(app, LoginSteps.openLogin(app), nin, "Passw0rd1")
        // Under Robolectric the intent is recorded, not run. It is taken here and replayed into a
        // controller so that its component and extras reach HomeActivity.
        val intent = app.nextStarted()
        // Fails early if login led anywhere other than home.
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).also { home = it }.setup().get()
    }

    /** Home in front again, as when the person comes back to it from another screen. */
    private fun comeBack() {
        // The tests that need a fresh load call this after changing the backend, and expect the
        // changed data on screen afterwards.
        home!!.pause().resume()
    }

    /**
     * Home hosts a nav host fragment, and the shown tab is the first fragment in that host's child
     * manager. The call throws if the host is missing or has no child yet.
     */
    private fun HomeActivity.tab(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_home_fragment)!!.childFragmentManager.fragments.first()

    /** Taps a bottom bar entry and waits for its tab to be shown with its view. */
    private inline fun <reified T : Fragment> HomeActivity.openTab(id: Int): T {
        // The click only starts the navigation, so the tab is not ready when it returns.
        findViewById<View>(id).performClick()
        // Polls until the current tab has the requested type and a view. Callers can then bind
        // layouts from requireView without meeting a tab that is still being created.
        return app.awaitValue { tab().takeIf { it is T && it.view != null } } as T
    }

    /**
     * Binds the dashboard layout to whatever tab is shown, so it is only valid while the dashboard
     * tab is current.
     */
    private fun HomeActivity.dashboard(): DashboardContentBinding = DashboardContentBinding.bind(tab().requireView())

    /**
     * Home counts as loaded when both the applicant's name from the backend and the bottom bar's
     * Home label are on screen.
     */
    private fun loaded(screen: Activity) = app.await { "محمد عبدالله السالم" in AppDriver.texts(screen) && "Home" in AppDriver.texts(screen) }


    /**
     * Takes the next WebViewActivity start and compares its parcelled model: the title resolved
     * from the resource, base plus path, and the tour flag, which is false unless given.
     */
    private fun web(title: Int, path: String, tour: Boolean = false) = app.nextStarted(WebViewActivity::class.java).run {
        assertEquals(WebViewUiModel(app.app.getString(title), base + path, tour), getParcelableExtra("AuthUIParam", WebViewUiModel::class.java))
    }

    private fun tour(title: Int, steps: List<StepItem>) = app.nextStarted(TourActivity::class.java).run {
        // The expected title is the resource text followed by a space, the Arabic question mark
        // and another space.
        assertEquals(TourTypeParam(app.app.getString(title) + " ؟ ", steps),
            getParcelableExtra("TOUR_TYPE_PARAM", TourTypeParam::class.java))
    }

    /**
     * Waits rather than checking once, because texts appear only after asynchronous loads finish.
     */
    private fun shows(screen: Activity, text: String) = app.await { text in AppDriver.texts(screen) }

    /** Taps the row or button that shows this text. */
    private fun tap(root: View, text: String) {
        // Depth-first search for a TextView with exactly this text. The isShown check skips hidden
        // views that carry the same label.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Waits until a matching view exists, because rows of lists and tab strips are filled in
        // after the screen is created.
        var v: View = app.awaitValue { find(root) }
        // The matched label often has no listener of its own, so the walk climbs to the nearest
        // ancestor that has one, such as the row or tab that owns the label.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // Runs the posted main-thread work so that the click's effects are in place before the
        // caller asserts.
        app.idle()
    }

    private fun dialog(screen: HomeActivity, tag: String): DialogFragment = app.awaitValue {
        // Dialogs are looked up by tag in the shown tab's parent fragment manager. The safe cast
        // ignores a fragment with that tag that is not a dialog, and the poll goes on until a
        // dialog appears.
        screen.tab().parentFragmentManager.findFragmentByTag(tag) as? DialogFragment
    }

    @Test
    fun job22_dashboardAfterPasswordLoginShowsEveryCardAsMapped() {
        val screen = logIn()
        loaded(screen)
        // The loaded check does not cover the dependants appeal card, so its text is awaited on
        // its own before the exact list is compared.
        app.await { "Latest appeal: 9001" in AppDriver.texts(screen) }
        // Compares the full ordered list of texts, so any added, dropped or reordered text on the
        // dashboard fails this test.
        assertEquals(listOf("محمد عبدالله السالم", "Notifications", "2",
            "Eligible", "Eligibility study date: 2024-11-10", "Reapply for dependants",
            "Current payment", "تم الإيداع", "1210.50", " SAR", "Payment of November 2024", "Due date: 2024-11-27",
            "An amount was deducted from this payment for residency", "خصم أيام الإقامة خارج المملكة",
            "How do I raise an appeal for a payment", "Latest appeal: 9501", "Appeals: 1",
            "Total dependants: 3", "Eligible dependants: 2", "Ineligible dependants: 1", "Last update: 2024-11-10",
            "How do I raise an appeal for a dependant", "Latest appeal: 9001", "Appeals: 1",
            "Beneficiary file", "Last update: 2024-11-02T09:30:00Z", "Fully complete with attachments approved", "Resubmit application",
            "Home", "Eligibility", "Payments", "Beneficiary file", "Settings"), AppDriver.texts(screen))
    }

    /**
     * Fifteen rounds of idling plus a 100 ms sleep, about 1.5 s of wall time. It lets background
     * calls return when the test checks that something did not happen, since there is nothing to
     * wait for.
     */
    private fun settle() = repeat(15) { app.idle(); Thread.sleep(100) }

    private fun noneStarted(type: Class<*>) =
        assertEquals(null, generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { it.component?.className == type.name })

    /**
     * Replaces the record's "eligibility" member with the parsed array, so "[]" leaves no cycle at
     * all.
     */
    private fun cycles(json: String) = app.backend.record(nin) { it.add("eligibility", Gson().fromJson(json, JsonArray::class.java)) }

    @Test
    fun job22_noEligibilityYetShowsEmptyDashboardAndEligibilityPageOnceThenKeepsLoadedData() {
        cycles("[]")
        val screen = logIn()
        // Code 1 with nothing loaded: an empty dashboard, and the eligibility page opened once.
        web(R.string.label_application, "#/eligibility", tour = true)
        // With no cycle, the dashboard shows the not-studied text, and the payment card is not
        // shown.
        shows(screen, "Eligibility not yet studied")
        assertFalse(screen.dashboard().payment.root.isShown)
        // The cycle is studied: the next visit loads it.
        cycles("""[{"cycleId": 202412, "eligibilityStatus": "1", "processDate": "2024-12-10", "action": "0", "dependents": []}]""")
        // The studied cycle is now in the record, and the next visit shows its study date.
        comeBack()
        shows(screen, "Eligibility study date: 2024-12-10")
        // Code 1 again with data loaded: the data stays, and the page is not opened a second time.
        cycles("[]")
        comeBack()
        // The check is that nothing opens, so background calls get time to finish before the
        // drained intents are inspected.
        settle()
        assertTrue("Eligibility study date: 2024-12-10" in AppDriver.texts(screen))
        noneStarted(WebViewActivity::class.java)
    }

    /** A server that answers every call with this envelope code (answers the backend replacement has no reason to give). */
    private fun scripted(code: Int): HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") {
            // Every path gets HTTP 200 with an envelope that is not successful and carries the
            // given code. The app therefore sees a well-formed reply with an error code, not a
            // transport failure.
            val bytes = """{"code":$code,"message":"refused","value":null,"successful":false}""".toByteArray()
            it.responseHeaders.add("Content-Type", "application/json")
            // The length is sent up front from the byte count, so the body goes out with a fixed
            // length.
            it.sendResponseHeaders(200, bytes.size.toLong())
            it.responseBody.use { out -> out.write(bytes) }
        }
        start()
    }

    @Test
    fun dashboardErrors_otherCodeAndNetworkFailureWithoutDataShowMessage_withDataKeepItAndOpenEligibilityPage() {
        // The base URL stored in the preferences decides which server the app calls. This test
        // switches it between the scripted server, an unresolvable host and the backend.
        val prefs = (app.app as CAApp).preferenceUtil
        val refusing = scripted(7)
        try {
            // Login runs against the real backend. Only after it is the base URL pointed at the
            // scripted server, so home's first load is the one that meets code 7.
            LoginSteps.logIn(app, LoginSteps.openLogin(app), nin, "Passw0rd1")
            val intent = app.nextStarted()
            prefs.setBaseUrl("http://127.0.0.1:${refusing.address.port}/")
            val screen = Robolectric.buildActivity(HomeActivity::class.java, intent).also { home = it }.setup().get()
            // With no data loaded, an envelope with code 7 shows the general error message.
            shows(screen, app.app.getString(R.string.general_error_ex))
            prefs.setBaseUrl("http://no-such-host.invalid/") // no network
            comeBack()
            // With still no data loaded, a failed connection shows the network message instead,
            // and the eligibility page does not open.
            shows(screen, app.app.getString(R.string.error_networkErrorMessage))
            noneStarted(WebViewActivity::class.java)
            prefs.setBaseUrl(base)
            comeBack()
            // Back on the backend, the data loads.
            shows(screen, "Eligibility study date: 2024-11-10")
            prefs.setBaseUrl("http://no-such-host.invalid/")
            // Now that data is loaded, a network failure opens the eligibility page.
            comeBack()
            assertEquals("http://no-such-host.invalid/#/eligibility", // on the stored base URL
                app.nextStarted(WebViewActivity::class.java).getParcelableExtra("AuthUIParam", WebViewUiModel::class.java)!!.url)
            // The previously loaded study date stays on screen through the failure.
            assertTrue("Eligibility study date: 2024-11-10" in AppDriver.texts(screen))
        } finally {
            // A delay of zero stops the server at once, without waiting for exchanges in progress.
            refusing.stop(0)
        }
    }

    @Test
    fun job23_reApplyForDependantsShowsSuccessDialogAndReloadsWithoutTheButton() {
        val screen = logIn()
        shows(screen, "Reapply for dependants")
        screen.dashboard().eligibility.btnReApply.performClick()
        // The confirm dialog's tag is its class name.
        val dialog = dialog(screen, ReapplyDialog2::class.java.name)
        // The subtitle says the reapply is for dependants.
        assertEquals(app.app.getString(R.string.reapply_subtitle_for_dependants),
            dialog.requireView().findViewById<TextView>(R.id.tv_subtitle).text.toString())
        dialog.requireView().findViewById<View>(R.id.reapplyButton).performClick()
        // The success dialog is shown under the same tag as the confirm dialog, so the test waits
        // for a different instance rather than for any dialog.
        val success = app.awaitValue { dialog(screen, ReapplyDialog2::class.java.name).takeIf { it !== dialog } }
        assertTrue(success is SuccessDialog)
        // Polled together: the button is hidden after the reload, and the backend's latest cycle
        // now has action "0".
        app.await { !screen.dashboard().eligibility.btnReApply.isShown && app.backend.record(nin) { it.latest("eligibility").get("action").asString } == "0" }
    }

    /**
     * Changes the record so that the latest payment offers a resume, and sets the IBAN status in
     * ibanTab group1 (default "91003") and the account status. The tests below rely on these
     * values to show the dashboard's actions panel.
     */
    private fun stoppedPayment(ibanStatus: String = "91003") = app.backend.record(nin) {
        it.latest("payments").addProperty("enableResumePayment", true)
        it.getAsJsonObject("ibanTab").getAsJsonObject("group1").addProperty("IBAN_Status", ibanStatus)
        it.addProperty("bankAccountStatus", "31003")
    }

    @Test
    fun job23_stoppedPaymentUpdateIbanOpensTheFetchedAccountAndResumeResumesIt() {
        stoppedPayment()
        val screen = logIn()
        // Waits until the actions panel is shown. The same binding is reused after later reloads,
        // when its visibility is checked again.
        val actions = app.awaitValue { screen.dashboard().payment.contentDashboardActions.takeIf { it.root.isShown } }
        actions.btnUpdateIban.performClick()
        // Confirming the IBAN dialog opens UpdateIbanActivity with the account the backend holds,
        // passed as the serializable "oldIban".
        dialog(screen, IbanDialogFragment::class.java.name).requireView().findViewById<View>(R.id.confirmation_button).performClick()
        val update = app.nextStarted(UpdateIbanActivity::class.java)
        assertEquals("SA0380000000608010167519",
            (update.getSerializableExtra("oldIban") as BankAccountInfoResponse).iban)
        actions.btnResumePayment.performClick()
        // A successful resume shows the zero_value message. The stored user details then show the
        // bank account status as On.
        shows(screen, app.app.getString(R.string.zero_value_msg))
        assertEquals(BankAccountStatus.On, (app.app as CAApp).preferenceUtil.getUserDetails()!!.applicant!!.bankAccountStatus)
        // The panel hides, and the backend's latest payment no longer offers a resume.
        app.await { !actions.root.isShown }
        app.backend.record(nin) { assertFalse(it.latest("payments").get("enableResumePayment").asBoolean) }
    }

    @Test
    fun resumePaymentCodes_ibanNotVerified_noIban_alreadyResumed() {
        stoppedPayment(ibanStatus = "91004")
        val screen = logIn()
        val actions = app.awaitValue { screen.dashboard().payment.contentDashboardActions.takeIf { it.root.isShown } }
        // Each round clicks resume, waits for the message for that answer, and then waits until
        // the panel's visibility matches and the backend has had no calls for 200 ms.
        fun resume(message: Int, offeredAgain: Boolean) {
            actions.btnResumePayment.performClick()
            shows(screen, app.app.getString(message))
            app.await { actions.root.isShown == offeredAgain && app.backend.quietFor(200) } // hidden at once, then as the reload has it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // the snackbar times out, so the next one shows
        }
        // With IBAN status "91004", the answer is the two_value message, and the panel is offered
        // again.
        resume(R.string.two_value_msg, offeredAgain = true)
        // Removing the IBAN from group1 changes the answer to the null_value message.
        app.backend.record(nin) { it.getAsJsonObject("ibanTab").getAsJsonObject("group1").remove("IBAN") }
        resume(R.string.null_value_msg, offeredAgain = true)
        app.backend.record(nin) { it.latest("payments").addProperty("enableResumePayment", false) } // resumed on the portal
        resume(R.string.one_value_msg, offeredAgain = false)
    }

    @Test
    fun job23_cardActionsOpenTheirScreensWithTheirExtras() {
        val screen = logIn()
        // The last card's text marks the point where every card the test taps has been bound.
        shows(screen, "Latest appeal: 9001")
        val d = screen.dashboard()
        d.payment.btnRaiseAppeal.performClick()
        // The payment reference comes from the dashboard's current payment, passed whole as a
        // serializable extra.
        assertEquals("PAY-202411-0003", (app.nextStarted(RaisePaymentAppealActivity::class.java)
            .getSerializableExtra("paymentItemKey") as CurrentPayment).paymentRefrenceNumber)
        d.dependents.tvDependantsEligibleNumber.performClick()
        // The eligible count opens the dependants list for cycle 202411, named by its month, with
        // the ELIGIBLE filter.
        assertEquals(DependantsUiParam(202411, "November", DependantsFilter.ELIGIBLE),
            app.nextStarted(DependantsActivity::class.java).getParcelableExtra("DependantsUIParam", DependantsUiParam::class.java))
        d.dependents.tvDependantsUnEligibleNumber.performClick()
        // The ineligible count opens the same screen and differs only in the filter.
        assertEquals(DependantsFilter.INELIGIBLE,
            app.nextStarted(DependantsActivity::class.java).getParcelableExtra("DependantsUIParam", DependantsUiParam::class.java)!!.type)
        d.dependents.eligibilityAppealsCard.root.performClick()
        app.nextStarted(EligibilityAppealsActivity::class.java)
        d.payment.layoutContentDashboardPaymentAppeals.root.performClick()
        app.nextStarted(PaymentAppealsActivity::class.java)
        d.topBar.notificationLayout.performClick()
        app.nextStarted(NotificationsActivity::class.java)
        d.beneficiaryProfile.profileSection.applicationButton.performClick()
        // The application button opens the portal's application page without a tour.
        web(R.string.label_application, "#/application/5")
        d.dependents.btnRaiseAppealDependantsTour.performClick()
        tour(R.string.raise_appeal_for_dependent, TourSteps.appealForDependentSteps)
        val nav = screen.findViewById<BottomNavigationView>(R.id.home_bottom_nav_view)
        // Tapping the payment card switches the bottom bar to the payments tab.
        d.payment.root.performClick()
        app.await { nav.selectedItemId == R.id.paymentFragment }
        nav.findViewById<View>(R.id.dashboardFragment).performClick()
        // The dashboard is created again when the test returns to it, so the test waits for its
        // view and texts and binds it again instead of reusing the old binding.
        app.await { screen.tab().view != null && "Eligible" in AppDriver.texts(screen) }
        screen.dashboard().eligibility.root.performClick()
        // Tapping the eligibility card switches the bottom bar to the eligibility tab.
        app.await { nav.selectedItemId == R.id.eligibilityFragment }
    }

    @Test
    fun job23_incompleteFileWithAppealableCycleOpensPortalAppealPagesTourAndAppeals() {
        app.backend.record(nin) {
            it.latest("eligibility").apply {
                // The latest cycle gets status "-1", action "3" and no dependants. These are the
                // values this test treats as an incomplete file with a cycle open to appeal.
                addProperty("eligibilityStatus", "-1"); addProperty("action", "3"); add("dependents", JsonArray())
            }
        }
        val screen = logIn()
        // The card binding is taken once the visit-portal button is shown, and it is reused for
        // every action below.
        val e = app.awaitValue { screen.dashboard().eligibility.takeIf { it.btnVisitPortal.isShown } }
        e.btnVisitPortal.performClick()
        // The portal button opens application page 6 with the tour flag set.
        web(R.string.label_application, "#/application/6", tour = true)
        e.btnRaiseAppeal.performClick()
        // The appeal button opens the eligibility page under the appeals title.
        web(R.string.appeals, "#/eligibility")
        e.btnRaiseAppealTour.performClick()
        tour(R.string.raise_appeal_for_primary_user, TourSteps.appealForPrimaryUserSteps)
        // The appeals entry on the card appears only after loading, so the test waits for it
        // before tapping.
        app.await { e.layoutContentDashboardEligibilityAppeals.root.isShown }
        e.layoutContentDashboardEligibilityAppeals.root.performClick()
        app.nextStarted(EligibilityAppealsActivity::class.java)
    }

    @Test
    fun job24_eligibilityAndPaymentTabsShowTheirInnerTabsAndHeaderButtons() {
        val screen = logIn()
        loaded(screen)
        val eligibility = screen.openTab<EligibilityFragment>(R.id.eligibilityFragment)
        val eb = EligibilityBinding.bind(eligibility.requireView())
        assertEquals(app.app.getString(R.string.check_eligibility), eb.homeBar.titleText.text.toString())
        // The inner tabs are created after the tab's view, so the test waits for the current
        // eligibility fragment before reading the tab titles.
        app.await { eligibility.childFragmentManager.fragments.any { it is LatestEligibilityFragment } }
        listOf(R.string.current_eligibility, R.string.previous_eligibility).forEach { shows(screen, app.app.getString(it)) }
        // Tapping the header subtitle opens the list of eligibility appeals.
        eb.homeBar.subtitleText.performClick()
        app.nextStarted(EligibilityAppealsActivity::class.java)
        eb.btnTour.performClick()
        tour(R.string.raise_appeal_for_primary_user, TourSteps.appealForPrimaryUserSteps)
        // Back leaves the tab for the dashboard, as from any tab, rather than emptying the tab's content.
        screen.onBackPressedDispatcher.onBackPressed()
        val nav = screen.findViewById<BottomNavigationView>(R.id.home_bottom_nav_view)
        // Home must be back on the dashboard with its view created; the selected item alone would
        // pass while the old tab is still shown.
        app.await { nav.selectedItemId == R.id.dashboardFragment && screen.tab() !is EligibilityFragment && screen.tab().view != null }

        val payment = screen.openTab<PaymentFragment>(R.id.paymentFragment)
        val pb = PaymentFragmentBinding.bind(payment.requireView())
        assertEquals(app.app.getString(R.string.payments), pb.homeBar.titleText.text.toString())
        app.await { payment.childFragmentManager.fragments.any { it is CurrentPaymentFragment } }
        // The inner tab is tapped by its visible title. The tap helper climbs from the label to
        // the view that handles the click.
        tap(pb.caTabsView, app.app.getString(R.string.previousPayment))
        // The test waits for the previous-payment fragment to be resumed, not only added.
        app.await { payment.childFragmentManager.fragments.any { it is PreviousPaymentFragment && it.isResumed } }
        pb.homeBar.subtitleText.performClick()
        app.nextStarted(PaymentAppealsActivity::class.java)
        pb.btnTour.performClick()
        tour(R.string.raise_appeal_for_payment, TourSteps.paymentComplaintSteps)
    }

    @Test
    fun job24_beneficiaryFileLoadsThePortalKeepsItsLinksDialsAndPicksFiles() {
        val screen = logIn()
        loaded(screen)
        val file = screen.openTab<BeneficiaryFileFragment>(R.id.beneficiaryFileFragment)
        val webView = FragmentBeneficiaryFileBinding.bind(file.requireView()).webView
        val page = shadowOf(webView)
        // The tab loads the portal's application page on the stored base URL.
        assertEquals(base + "#/application", page.lastLoadedUrl)
        // A main-frame GET with a user gesture and no headers, so that the WebView client's
        // decision can be called directly for any URL.
        fun open(url: String) = page.webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // False means the WebView loads pages under the portal base itself.
        assertFalse(open(base + "#/application/documents"))
        assertTrue(open("https://www.example.org/help"))
        // An outside https link returns true and is handed to an activity with the same URL as its
        // data.
        assertEquals(Uri.parse("https://www.example.org/help"), app.awaitValue { shadowOf(app.app).nextStartedActivity }.data)
        // A tel: link returns true and opens the dialer with that number instead of calling it.
        assertTrue(open("tel:19911"))
        app.awaitValue { shadowOf(app.app).nextStartedActivity }.run {
            assertEquals(Intent.ACTION_DIAL, action)
            assertEquals(Uri.parse("tel:19911"), data)
        }
        // Stays null until the page's callback runs. A null result is recorded as listOf(null), so
        // an answer of nothing can be told apart from no answer.
        var picked: List<Uri?>? = null
        // The chooser parameters ask for one image and return a GET_CONTENT intent for image
        // types.
        page.webChromeClient!!.onShowFileChooser(webView, ValueCallback { picked = it?.toList() ?: listOf(null) }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        })
        // The chooser is started for a result on the activity, not on the application.
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // A cancelled pick answers the page's file input with nothing, so its next pick opens a chooser again.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        // Only a list holding one null passes, so the callback must have been called with null.
        assertEquals(listOf(null), picked)
    }

    @Test
    fun job25_settingsEntriesOpenTheirPagesAndScreens() {
        val screen = logIn()
        loaded(screen)
        val settings = screen.openTab<SettingsFragment>(R.id.settingsFragment)
        val s = SettingsBinding.bind(settings.requireView())
        // Settings rows are tapped by their visible label, so a renamed string resource changes
        // which row is found.
        tap(s.settingList, app.app.getString(R.string.user_data))
        web(R.string.user_data, "#/show-profile")
        tap(s.settingList, app.app.getString(R.string.change_password))
        // The default of true means this passes only when the extra is present and false.
        assertFalse(app.nextStarted(ChangePasswordActivity::class.java).getBooleanExtra("argNeedPasswordReset", true))
        tap(s.settingList, app.app.getString(R.string.change_mobile))
        app.nextStarted(ChangeMobileActivity::class.java)
        // The raise-ticket view sits outside the settings list, so it is clicked directly.
        s.viewRaiseTicket.performClick()
        web(R.string.label_raise_ticket, "#/registered-ticket")
    }

    @Test
    fun job26_legacyDashboardShowsEligibilityAndPaymentAndOpensItsScreens() {
        // The returned home activity is not used; logging in sets up the session for the legacy
        // screen started next.
        logIn()
        val legacy = app.start(DashboardActivity::class.java)
        // The legacy screen shows the amount as "1210.5" joined directly to the currency text,
        // unlike the dashboard's separate "1210.50" and " SAR".
        shows(legacy, "1210.5" + app.app.getString(R.string.sar))
        val texts = AppDriver.texts(legacy)
        // Each expected text is also its own failure message, so a failure names the missing text.
        listOf("تم الإيداع", app.app.getString(R.string.statusEligible), "3", "محمد عبدالله السالم").forEach { assertTrue(it, it in texts) }
        legacy.findViewById<View>(R.id.orderDetailsButton).performClick()
        // The order details button opens the application details screen.
        app.nextStarted(ApplicationsDetailsActivity::class.java)
        legacy.findViewById<View>(R.id.accountDetailsButton).performClick()
        // The account details button opens the account screen.
        app.nextStarted(AccountActivity::class.java)
    }
}

/*
 * Drives the dashboard screen. It fetches the current eligibility and the current payment
 * together, turns them into display strings and colors held in private fields, and hands them all
 * to DashboardView.showDashboard in one call. loadDashboard zips the two use cases, and
 * combineModel stores both results in one shared DashboardModel. Then either bindDashboardModel or
 * applyFallbackModel fills the fields before the view is told. Click handlers only forward to view
 * navigation, and logout runs its use case with the same scheduler and disposable handling.
 */
package sa.gov.ca.app.dashboard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.GregorianCalendar
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import app.observers.CallbackObserver
import network.observer.CallbackObserver as SingleCallbackObserver
import app.util.formatMonth
import app.util.formatYear
import app.util.LocaleStringProvider
import app.util.PreferencesManager
import sa.gov.ca.R
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.eligibility.entities.Status
import sa.gov.ca.domain.eligibility.usecases.GetCurrentEligibilityUseCase
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.payments.usecases.GetCurrentPaymentUseCase
import sa.gov.ca.domain.user.usecase.LogoutUseCase

class DashboardPresenter(
    private val currentPaymentUseCase: GetCurrentPaymentUseCase,
    private val getCurrentEligibilityUseCase: GetCurrentEligibilityUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val androidScheduler: Scheduler,
    private val scheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val preferenceUtil: PreferencesManager
): BasePresenter<DashboardView>() {

    /**
     * Bundle keys under which onSaveState stores, and onViewBound reads back, the two cached
     * responses.
     */
    companion object {
        private const val currentPaymentKey = "DASHBOARD_CURRENT_PAYMENT_RESPONSE_KEY"
        private const val eligibilityInfoKey = "DASHBOARD_ELIGIBILITY_INFO_RESPONSE_KEY"
    }

    /**
     * These are carried through the saved-state Bundle by onViewBound and onSaveState.
     */
    private var currentPayment: CurrentPayment? = null
    private var eligibilityInfo: EligibilityInfo? = null
    /**
     * One instance is reused by combineModel on every load, so each zipped result overwrites the
     * previous eligibility and payment in place.
     */
    private val dashboardModel: DashboardModel = DashboardModel()

    /**
     * Display values written by bindDashboardModel and applyFallbackModel and passed in this order
     * to showDashboard. dateOfPayment is set only by bindDashboardModel, so a fallback keeps
     * whatever value it held before.
     */
    private var amountPaid: String = ""
    private var monthlyPayment: String = ""
    private var dateOfPayment: String = ""
    private var stateOfEligible: String = ""
    private var numberOfDependent: String = ""
    private var userFullName: String = ""
    /**
     * Color ints produced by updateColors; both stay 0 until the first load has finished.
     */
    private var colorStatus: Int = 0
    private var paymentColor: Int = 0

    /**
     * as? leaves a field null when its key is absent or holds another type, instead of throwing.
     */
    override fun onViewBound(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            currentPayment = savedInstanceState.getSerializable(currentPaymentKey) as? CurrentPayment
            eligibilityInfo = savedInstanceState.getSerializable(eligibilityInfoKey) as? EligibilityInfo
        }

    }

    /**
     * The arguments are not read, and every call starts a fresh load.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
loadDashboard()

    }

    /**
     * A null outState saves nothing.
     */
    override fun onSaveState(outState: Bundle?) {
        outState?.putSerializable(currentPaymentKey,currentPayment)
        outState?.putSerializable(eligibilityInfoKey,eligibilityInfo)
    }

    fun onEligibilityClicked() {

        view?.openAccount()
    }

    fun onPaymentHistoryClicked() {
        view?.openPaymentHistory()
    }

    fun onHelpClicked() {
        view?.openHelp()
    }
    fun onContactClicked() {
        view?.openEligibility()
    }
    fun onFaqClicked() {
        view?.openFaq()
    }

    fun onSupportClicked() {
        view?.openSupport()
    }


    /**
     * The use case runs on scheduler and its callbacks arrive on androidScheduler, so the view is
     * touched only from that scheduler.
     */
    fun logout() {
        logoutUseCase.execute(LogoutUseCase.Request()).observeOn(androidScheduler)
            .subscribeOn(scheduler)
            .subscribe(CallbackObserver(

                onSuccess = {
                    view?.navigateToLogin()
                },
                onFailure = { ex ->
                    if (ex is ApiException) {
                        // An ApiException with errorCode 1 shows no_data_available. Any other code
                        // keeps the general message, so code 5 gives general_error_ex.
                        var errorMessage: Int = R.string.general_error_ex
                        when(ex.errorCode) {
                            1 -> {
                                errorMessage = R.string.no_data_available
                            }

                        }
                        view?.showErrorResource(errorMessage)
                    } else {
                        // Errors that are not ApiException are turned into text by
                        // ErrorMessageMapper using the locale string provider.
                        view?.showErrorMessage(ErrorMessageMapper.map(ex, stringProvider))
                    }
                },
                onAuthenticationError = {
                    view?.showInfoResource(R.string.full_authentication_is_required)
                },
                onShowProgress = { isLoading ->
                    if (isLoading) {
                        view?.onLogoutSuccess()
                    } else {
                        view?.onLogoutFailure()
                    }

                },
                onSubscribed = { disposable ->
                    disposables.add(disposable)
                }
            ))
    }

    /**
     * Returns the last computed amount string, which is empty before any load has set it.
     */
    fun getAmountPaid(): String = amountPaid

    /**
     * Used when data is incomplete or the load failed. The amount becomes 0 followed by the sar
     * string, the month gets the no-payment text, dependents become "0" and the name a single
     * space. With a null model the eligibility label falls to eligibility_is_not_yet_studied and
     * both colors become Color.RED.
     */
    private fun applyFallbackModel(dashboardModel: DashboardModel?) {
        amountPaid = "0" + stringProvider.getString(R.string.sar)
        monthlyPayment = stringProvider.getString(R.string.there_is_no_payment_this_month)
        stateOfEligible = eligibilityLabel(dashboardModel?.eligibilityInfo?.eligibilityStatus)
        numberOfDependent = "0"
        userFullName = " "
        updateColors(dashboardModel)
    }

    private fun loadDashboard() {

        // zip emits only once both use cases succeed. If either fails, onFailure runs and neither
        // result is used.
        Single.zip(
            getCurrentEligibilityUseCase.execute(GetCurrentEligibilityUseCase.Request()),
            currentPaymentUseCase.execute(GetCurrentPaymentUseCase.Request())
        ) { eligibilityResponse, currentPaymentResponse ->
            combineModel(eligibilityResponse, currentPaymentResponse)
        }
            .subscribeOn(scheduler)
            .observeOn(androidScheduler)
            .subscribe(
                SingleCallbackObserver(
                    onNext = { result ->
                        if (result.currentPayment.paymentDate == null || result.eligibilityInfo.cycleId == null) {
                            // A missing payment date or cycle id sends an otherwise successful
                            // result to the fallback. For example, a payment with a null
                            // paymentDate still shows 0 followed by the sar string.
                            applyFallbackModel(result)
                        } else {
                            bindDashboardModel(result)
                        }
                        view?.showDashboard(
                            amountPaid, monthlyPayment, dateOfPayment
                            , stateOfEligible, numberOfDependent, userFullName, colorStatus, result.currentPayment.paymentStatus ?: "", paymentColor
                        )

                    },
                    onFailure = { ex ->
                        applyFallbackModel(null)
                        view?.showDashboard(
                            amountPaid, monthlyPayment, dateOfPayment
                            , stateOfEligible, numberOfDependent, userFullName, colorStatus, "", paymentColor
                        )

                    },
                    onAuthenticationError = {
                        view?.showInfoResource(R.string.full_authentication_is_required)
                    },

                    onShowProgress = { isLoading ->
                        if (isLoading) {
                            view?.showLoading()
                        } else {
                            view?.hideLoading()
                        }
                    },
                    onSubscribed = { disposable ->
                        disposables.add(disposable)
                    }
                )
            )
    }

    /**
     * Writes both responses into the shared dashboardModel and returns that same instance, not a
     * new one.
     */
    private fun combineModel(eligibility: EligibilityInfo, currentPayment: CurrentPayment): DashboardModel {
        dashboardModel.eligibilityInfo = eligibility
        dashboardModel.currentPayment = currentPayment
        return dashboardModel
    }


    @SuppressLint("LongLogTag")
    private fun bindDashboardModel(dashboardModel: DashboardModel?) {
        // An amountPaid of 0.0 with a non-empty zeroMessage shows that message alone. 1500.0 shows
        // "1500.0" directly followed by the sar string. A 0.0 with an empty or null zeroMessage
        // uses the numeric form.
        amountPaid = if (dashboardModel?.currentPayment?.amountPaid == 0.0 && dashboardModel?.currentPayment?.zeroMessage?.isNotEmpty() == true) {
            dashboardModel.currentPayment.zeroMessage!!
        } else {
            "${dashboardModel?.currentPayment?.amountPaid}${stringProvider.getString(R.string.sar)}"
        }

        // A month of "03" gives the monthly label filled with the March string, a space and the
        // year.
        monthlyPayment = stringProvider.getFormattedString(R.string.monthly_payment, formatPaymentDate(dashboardModel?.currentPayment?.paymentDate))
        // dateOfPayment is taken from paymentStatus, and is empty when paymentStatus is null.
        dateOfPayment = dashboardModel?.currentPayment?.paymentStatus?.toString().orEmpty()
        stateOfEligible = eligibilityLabel(dashboardModel?.eligibilityInfo?.eligibilityStatus)
        numberOfDependent = dashboardModel?.eligibilityInfo?.numberOfDependenats.toString()

        // The user name comes from stored preferences, not from either response; a missing user or
        // name gives an empty string.
        val userDetails = preferenceUtil.getUserDetails()
        userFullName = userDetails?.name?.toString().orEmpty()
        updateColors(dashboardModel)
    }

    /**
     * An Eligible status gives colorStatus the #6AA530 color; any other status, or a null model,
     * gives Color.RED.
     */
    private fun updateColors(dashboardModel: DashboardModel?) {
        colorStatus = if (dashboardModel?.eligibilityInfo?.eligibilityStatus == Status.Eligible) {
            Color.parseColor("#6AA530")
        } else {
            Color.RED

        }
        // paymentColor follows the same rule, matching paymentStatus exactly against one fixed
        // Arabic literal. Any other text, null included, gives Color.RED.
        paymentColor = if (dashboardModel?.currentPayment?.paymentStatus == "مدفوعة") {
            Color.parseColor("#6AA530")

        } else {
            Color.RED

        }
    }

    /**
     * Joins the month label and the year with a space. A null year becomes an empty string, which
     * leaves a trailing space.
     */
    private fun formatPaymentDate(gregorianCalendar: GregorianCalendar?): String {
        return "${monthName(formatMonth(gregorianCalendar))} ${formatYear(gregorianCalendar).orEmpty()}"
    }

    /**
     * A null status, or any status not listed here, falls to eligibility_is_not_yet_studied.
     */
    private fun eligibilityLabel(status: Status?): String {
        return when (status) {
            Status.IncompleteData -> stringProvider.getString(R.string.statusIncompleteData)
            Status.Eligible -> stringProvider.getString(R.string.statusEligible)
            Status.NotEligible -> stringProvider.getString(R.string.statusUnEligible)
            Status.PUD -> stringProvider.getString(R.string.statusPUD)
            else -> stringProvider.getString(R.string.eligibility_is_not_yet_studied)
        }
    }
    /**
     * Only two-digit, zero-padded months match, so "3" or null falls to the none string.
     */
    private fun monthName(month: String?): String {
        return when (month) {
            "01" -> stringProvider.getString(R.string.january)
            "02" -> stringProvider.getString(R.string.february)
            "03" -> stringProvider.getString(R.string.march)
            "04" -> stringProvider.getString(R.string.april)
            "05" -> stringProvider.getString(R.string.may)
            "06" -> stringProvider.getString(R.string.june)
            "07" -> stringProvider.getString(R.string.july)
            "08" -> stringProvider.getString(R.string.august)
            "09" -> stringProvider.getString(R.string.september)
            "10" -> stringProvider.getString(R.string.october)
            "11" -> stringProvider.getString(R.string.november)
            "12" -> stringProvider.getString(R.string.december)
            else -> stringProvider.getString(R.string.none)
        }
    }

}

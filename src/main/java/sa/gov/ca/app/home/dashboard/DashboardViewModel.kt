/*
 * Drives the dashboard screen by turning incoming DashboardLoadState values into use-case calls,
 * state updates and one-off DashboardEvent effects. Each network call goes through launchSingle,
 * whose loading callback toggles the spinner and clears any error, while results are copied into
 * the single DashboardUIState. The dashboard data, cached bank account info and the
 * webViewOpenedBefore flag are shared across handlers. The navigation and dialog handlers read
 * state.data and do nothing until a dashboard fetch (or the error fallback) has filled it.
 * Resuming payment parses the raw response, updates stored user details, hides the resume option
 * and then reloads the dashboard.
 */
package sa.gov.ca.app.home.dashboard

import app.dashboard.DashBoardEntity
import app.dependants.DependantsFilter
import app.network.ErrorMessageMapper
import app.log.Logger
import app.util.LocaleStringProvider
import app.util.PreferencesManager
import com.google.gson.Gson
import io.reactivex.Scheduler
import okhttp3.ResponseBody
import com.google.gson.reflect.TypeToken
import sa.gov.ca.R
import sa.gov.ca.app.eligibility.getReapplyType
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.applicant.usecases.GetBankAccountUseCase
import sa.gov.ca.domain.applicant.usecases.ResumePaymentUseCase
import sa.gov.ca.domain.common.ApiResponse
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.config.usecase.GetVersionAndForceUpdateUseCase
import sa.gov.ca.domain.home.usecases.GetHomeScreenUseCase
import sa.gov.ca.domain.user.entities.BankAccountStatus
import dashboard.DashboardData
import dashboard.DashboardEvent
import dashboard.DashboardLoadState
import dashboard.toDashboardState
import dashboard.DashboardUIState

class DashboardViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    // Dependencies
    private val stringProvider: LocaleStringProvider,
    private val getDashBoardDataUseCase: GetHomeScreenUseCase,
    private val getBankAccountUseCase: GetBankAccountUseCase,
    private val resumePaymentUseCase: ResumePaymentUseCase,
    private val getForceUpdateValuesUseCase: GetVersionAndForceUpdateUseCase,
    private val preferenceUtil: PreferencesManager,
) : MviViewModel<DashboardUIState, DashboardEvent, DashboardLoadState>(
    androidScheduler,
    ioScheduler,
    DashboardUIState(),
) {
    init {
        // Runs once at construction, so the user name is in state before any event arrives.
        loadUserDetails()
    }

    /**
     * Each case triggers exactly one action, chosen by this table rather than by the state's name;
     * for example Error opens the re-apply dialog, Success fetches the bank account and Initial
     * checks for a forced update.
     */
    override fun handleEvent(event: DashboardLoadState) {
        when (event) {
            is DashboardLoadState.Success -> fetchBankAccount()
            is DashboardLoadState.Loading -> fetchDashboardData()
            is DashboardLoadState.Empty -> refreshDashboard()
            is DashboardLoadState.Submitted -> showIneligible()
            is DashboardLoadState.Initial -> fetchForceUpdate()
            is DashboardLoadState.Refreshing -> resumePayment()
            is DashboardLoadState.Retry -> showPayment()
            is DashboardLoadState.Cancelled -> showEligible()
            is DashboardLoadState.Error -> showBankAccountInfo()
        }
    }

    private fun loadUserDetails() {
        val userDetails = preferenceUtil.getUserDetails()
        // userName becomes null when no user details are stored.
        updateState { copy(userName = userDetails?.name) }
    }

    private fun fetchDashboardData() {
        launchSingle(
            source = {
                getDashBoardDataUseCase.execute(GetHomeScreenUseCase.Request())
            },
            onSuccess = ::onGetDashBoardDataSuccess,
            onError = ::onGetDashBoardDataError,
            onLoading = ::onShowProgress,
        )
    }

    private fun fetchForceUpdate() {
        launchSingle(
            source = {
                getForceUpdateValuesUseCase.execute(GetVersionAndForceUpdateUseCase.GetVersionAndForceUpdateRequest())
            },
            onSuccess = ::onGetForceUpdateEnabledSuccess,
            onError = ::onGetForceUpdateEnabledError,
            onLoading = ::onShowProgress,
        )
    }

    private fun onGetDashBoardDataSuccess(data: DashBoardEntity) {
        val dashboardData = data.toDashboardState(stringProvider)
        updateDashboardData(dashboardData)
    }

    /**
     * The first value is the force flag and the second is a version string. (true, "27") passes 26
     * < 27 and emits NavigateBack. (true, "26") and (false, "30") emit nothing. (true, "abc")
     * throws NumberFormatException, which is only logged.
     */
    private fun onGetForceUpdateEnabledSuccess(forceUpdateValues: Pair<Boolean, String>) {
        val shouldForceUpdate = forceUpdateValues.first
        try {
            val appVersion = forceUpdateValues.second.toInt()
            if (shouldForceUpdate) {
                // force the update when the required version is newer than 26
                if (26 < appVersion) {
                    emitEffect { DashboardEvent.NavigateBack }
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun onGetForceUpdateEnabledError(exception: CAException) {
        // a failed force-update check is ignored
    }

    /**
     * Errors routed here become a one-off message effect; they are not written to errorMessage in
     * state.
     */
    private fun handleError(exception: CAException) {
        emitEffect { DashboardEvent.ShowMessage(getErrorMessage(exception)) }
    }

    private fun onGetDashBoardDataError(error: CAException) {
        // When a dashboard was already loaded, a failed reload keeps showing it rather than an
        // error.
        val cachedData = state.data
        if (cachedData != null) {
            // we have cached data showing it to the user.
            updateDashboardData(cachedData)
            // The flag is set before Dismiss is emitted, so later failures do not emit Dismiss
            // again.
            if (state.webViewOpenedBefore == false) {
                updateState { copy(webViewOpenedBefore = true) }
                emitEffect { DashboardEvent.Dismiss }
            }
        } else {
            // no data
            if (error is ApiException) {
                val errorCode = error.errorCode
                // Error code 1 is treated as "no data": an empty entity is mapped so the screen
                // shows an empty dashboard instead of an error message.
                if (errorCode == 1) {
                    updateDashboardData(
                        DashBoardEntity().toDashboardState(
                            stringProvider,
                        ),
                    )
                    if (state.webViewOpenedBefore == false) {
                        updateState { copy(webViewOpenedBefore = true) }
                        emitEffect { DashboardEvent.Dismiss }
                    }
                } else {
                    updateState {
                        copy(errorMessage = getErrorMessage(error))
                    }
                }
            } else {
                updateState {
                    copy(errorMessage = getErrorMessage(error))
                }
            }
        }
    }

    /**
     * ApiException code 1 gives no_data_available, and any other ApiException code (say 5) gives
     * general_error_ex. Every other CAException returns early with ErrorMessageMapper's text, so
     * the lookup at the end is skipped.
     */
    private fun getErrorMessage(it: CAException): String {
        val messageResId = if (it is ApiException) {
            val code = it.errorCode
            if (code == 1) {
                R.string.no_data_available
            } else {
                R.string.general_error_ex
            }
        } else {
            return ErrorMessageMapper.map(it, stringProvider)
        }
        return stringProvider.getString(messageResId)
    }

    private fun updateDashboardData(dashboardData: DashboardData) {
        updateState { copy(data = dashboardData) }
    }

    private fun fetchBankAccount() {
        // Reads the current state once; the cache check below decides whether a network call is
        // needed.
        val state = ::state.get()
        val cached = state.bankAccountInfo
        if (cached != null) {
            // Reusing the cached value still emits UpdateIban, so the screen gets the same effect
            // with or without a network call.
            onUpdateIBanSuccess(cached)
        } else {
            launchSingle(
                source = {
                    getBankAccountUseCase.execute(GetBankAccountUseCase.Request())
                },
                onSuccess = ::onUpdateIBanSuccess,
                onError = ::handleError,
                onLoading = ::onShowProgress,
            )
        }
    }

    private fun onShowProgress(isLoading: Boolean) {
        // Clearing errorMessage whenever loading toggles removes a stale error as soon as a new
        // request starts.
        updateState { copy(showLoading = isLoading, errorMessage = null) }
    }

    private fun onUpdateIBanSuccess(data: BankAccountInfoResponse) {
        updateState {
            // Storing the response makes later Success events use the cache path in
            // fetchBankAccount.
            copy(bankAccountInfo = data)
        }
        emitEffect { DashboardEvent.UpdateIban(data) }
    }

    private fun showIneligible() {
        val state = ::state.get()
        // If no dashboard data or no dependants section is loaded, no navigation happens.
        state.data?.dependants?.let {
            emitEffect {
                DashboardEvent.NavigateToDependants(
                    cycleId = it.cycleId,
                    date = it.date,
                    dependentsType = DependantsFilter.INELIGIBLE,
                )
            }
        }
    }

    private fun showEligible() {
        val state = ::state.get()
        state.data?.dependants?.let {
            emitEffect {
                DashboardEvent.NavigateToDependants(
                    cycleId = it.cycleId,
                    date = it.date,
                    dependentsType = DependantsFilter.ELIGIBLE,
                )
            }
        }
    }

    private fun showPayment() {
        val state = ::state.get()
        // No FAQ navigation happens until a current payment has been loaded.
        state.data?.currentPayment?.let {
            emitEffect {
                DashboardEvent.NavigateToFaq(payment = it)
            }
        }
    }

    private fun showBankAccountInfo() {
        val state = ::state.get()
        state.data?.eligibility?.let {
            emitEffect {
                // A null action is passed on as an empty string. The re-apply type comes from the
                // applicant flag through getReapplyType.
                val action = it.action ?: ""
                val reapplyType = it.isReApplyApplicant.getReapplyType()
                DashboardEvent.ShowReApplyDialog(action, reapplyType)
            }
        }
    }

    private fun refreshDashboard() {
        // hide the re-apply button before reloading the dashboard
        updateState {
            // When data is null it stays null, and only the eligibility copy changes.
            val reForced =
                data?.copy(eligibility = data.eligibility?.copy(showReApplyButton = false))
            copy(data = reForced)
        }
        // The button is hidden before the fetch starts, so it stays hidden while the reload runs.
        fetchDashboardData()
    }

    private fun resumePayment() {
        launchSingle(
            source = {
                resumePaymentUseCase.execute(ResumePaymentUseCase.Request())
            },
            onSuccess = ::onResumePaymentSuccess,
            onError = ::handleError,
            onLoading = ::onShowProgress,
        )
    }

    private fun onResumePaymentSuccess(responseBody: ResponseBody) {
        // OkHttp's string() consumes the body, so it is read once here and parsed into
        // ApiResponse<Int>.
        val response: ApiResponse<Int> =
            Gson().fromJson<ApiResponse<Int>>(
                responseBody.string(),
                object : TypeToken<ApiResponse<Int>?>() {
                }.type,
            )
        val messageId: Int
        when (response.code) {
            // Code 0 also marks the stored applicant's bank account status as On and saves it, but
            // only when both the user details and the applicant exist.
            0 -> {
                val userDetails = preferenceUtil.getUserDetails()
                val applicant = userDetails?.applicant
                if (userDetails != null && applicant != null) {
                    applicant.bankAccountStatus = BankAccountStatus.On
                    preferenceUtil.saveUserDetails(userDetails)
                }
                messageId = R.string.zero_value_msg
            }
            1 -> {
                messageId = R.string.one_value_msg
            }
            2 -> {
                messageId = R.string.two_value_msg
            }
            else -> {
                // Any code other than 0, 1 or 2 falls back to null_value_msg.
                messageId = R.string.null_value_msg
            }
        }
        // The resume option is hidden whatever code came back, before the message is shown.
        updateState {
            copy(
                data = data?.copy(
                    payment = data.payment?.copy(
                        showResumePayment = false,
                    ),
                ),
            )
        }
        emitEffect { DashboardEvent.ShowMessage(stringProvider.getString(messageId)) }
        // The reload runs last so the dashboard reflects the resumed payment. It turns the spinner
        // on again and clears errorMessage through onShowProgress.
        fetchDashboardData()
    }
}

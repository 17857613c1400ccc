/*
 * Handles the registration flow's WebLoginEvent inputs. Nothing clears the stored cookies.
 * LoginSuccess sets cookies for the reported URL and then fetches the remote profile through
 * launchSingle. Loading changes go into RegisterUiState.showLoading. Success saves the UserDetails
 * and emits UiEvent.Empty, which the activity treats as the signal to open home. Failure emits
 * UiEvent.ShowError with a localized message.
 */
package sa.gov.ca.app.register

import web.cookies.CookieController
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.user.entities.UserDetails
import sa.gov.ca.domain.user.usecase.GetRemoteProfileDataUseCase
import app.ui.state.RegisterUiState
import app.ui.state.UiEvent
import app.ui.state.WebLoginEvent
import app.util.LocaleStringProvider
import app.util.PreferencesManager

class RegisterViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val getRemoteProfileDataUseCase: GetRemoteProfileDataUseCase,
    private val cookiesUtil: CookieController,
    private val preferenceUtil: PreferencesManager,
    private val stringProvider: LocaleStringProvider
) :
    MviViewModel<RegisterUiState, UiEvent, WebLoginEvent>(
        androidScheduler, ioScheduler,
        RegisterUiState()
    ) {

    override fun handleEvent(event: WebLoginEvent) {
        when (event) {
            is WebLoginEvent.Nothing -> clearCookies()
            is WebLoginEvent.LoginSuccess -> onUrlReceived(event.url)
        }
    }

    private fun clearCookies() {
        cookiesUtil.clearCookies()
    }

    private fun onUrlReceived(url: String) {
        // The cookies are set before fetchProfile is called, so this step is done before the
        // profile request starts.
        cookiesUtil.setCookie2(url)
        fetchProfile()
    }

    private fun fetchProfile() {
        this.launchSingle(
            onSuccess = ::onSuccess,
            onError = ::onError,
            onLoading = ::onShowProgress
        ) { getRemoteProfileDataUseCase.execute(GetRemoteProfileDataUseCase.Request()).retry(2) }
    }

    private fun onError(exception: CAException) {
        val error = when (exception) {
            is ApiException -> stringProvider.getString(
                when (exception.errorCode) {
                    // API error code 1 becomes the no-data message, and every other API code
                    // becomes the general error. Errors that are not API errors go through
                    // ErrorMessageMapper instead.
                    1 -> R.string.no_data_available
                    else -> R.string.general_error_ex
                }
            )
            else -> ErrorMessageMapper.map(exception, stringProvider)
        }
        emitEffect { UiEvent.ShowError(error) }
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState { copy(showLoading = isLoading) }
    }

    private fun onSuccess(data: UserDetails) {
        // The details are stored before Empty is emitted, so they are saved by the time the
        // activity opens home.
        preferenceUtil.saveUserDetails(data)
        emitEffect { UiEvent.Empty }
    }

}

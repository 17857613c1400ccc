/*
 * Handles the web login's events. StartEvent clears cookies, and PageStartedEvent passes the page
 * URL to the cookie controller and then fetches the remote profile. The fetch runs through
 * launchSingle: onShowProgress toggles showLoading, onSuccess saves the user details and emits
 * NavigateHomeEffect, and onError emits ShowErrorEffect with a localized message.
 */
package sa.gov.ca.app.login.loginWithNafath

import web.cookies.CookieController
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import javax.inject.Inject
import app.login.LoginWithNafathEffect
import app.login.LoginWithNafathEvent
import app.login.LoginWithNafathState
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.user.entities.UserDetails
import sa.gov.ca.domain.user.usecase.GetRemoteProfileDataUseCase
import app.util.PreferencesManager
import app.util.LocaleStringProvider

@HiltViewModel
class LoginWithNafathViewModel @Inject constructor(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val getRemoteProfileDataUseCase: GetRemoteProfileDataUseCase,
    private val cookiesUtil: CookieController,
    private val preferenceUtil: PreferencesManager,
    private val stringProvider: LocaleStringProvider,
) : MviViewModel<LoginWithNafathState, LoginWithNafathEffect, LoginWithNafathEvent>(
    androidScheduler, ioScheduler, LoginWithNafathState()
) {

    override fun handleEvent(event: LoginWithNafathEvent) {
        when (event) {
            is LoginWithNafathEvent.StartEvent -> {
                cookiesUtil.clearCookies()
            }

            is LoginWithNafathEvent.PageStartedEvent -> {
                // Called with the finished /start URL before the profile fetch is launched.
                cookiesUtil.setCookie2(event.url)

                getRemoteProfileData()
            }
        }
    }

    private fun getRemoteProfileData() {
        // retry(2) resubscribes on error up to twice, so three attempts must fail before onError
        // sees the error.
        launchSingle(
            ::onSuccess, ::onError, ::onShowProgress,

            source = {
                getRemoteProfileDataUseCase.execute(GetRemoteProfileDataUseCase.Request()).retry(2)
            }
        )
    }

    private fun onSuccess(data: UserDetails) {
        // Saved first, and only then is the navigate effect emitted.
        preferenceUtil.saveUserDetails(data)
        emitEffect {
            LoginWithNafathEffect.NavigateHomeEffect
        }
    }

    private fun onShowProgress(showLoading: Boolean) {
        updateState {
            copy(showLoading = showLoading)
        }
    }

    private fun onError(exception: CAException) {
        // An ApiException with errorCode 1 gives no_data_available, while any other code, such as
        // 2, gives general_error_ex. Any other CAException goes through ErrorMessageMapper.
        val message = if (exception is ApiException) {
            if (exception.errorCode == 1) stringProvider.getString(R.string.no_data_available)
            else stringProvider.getString(R.string.general_error_ex)
        } else {
            ErrorMessageMapper.map(exception, stringProvider)
        }
        emitEffect {
            LoginWithNafathEffect.ShowErrorEffect(message)
        }

    }
}

/*
 * Runs the start-up checks once the screen sends Idle: a maintenance check starts at once, while a
 * two-second timer leads to fetching config and then the user's profile. Each call goes through
 * launchSingle with success, error and loading callbacks; loading toggles showLoading, and
 * outcomes become SplashEffect values that pick the next screen.
 */
package sa.gov.ca.app.splash

import app.util.PreferencesManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.config.usecase.GetBaseUrlAndVersionUseCase
import sa.gov.ca.domain.config.usecase.IsAppEnabledUseCase
import sa.gov.ca.domain.user.entities.UserDetails
import sa.gov.ca.domain.user.usecase.GetRemoteProfileDataUseCase

class SplashViewModel(
        private  val getSplashConfigUseCase :GetBaseUrlAndVersionUseCase,
        private  val getRemoteProfileDataUseCase :GetRemoteProfileDataUseCase,
        private val preferenceUtil: PreferencesManager,
        private val isMaintenanceModeEnabledUseCase :IsAppEnabledUseCase,
        private val androidScheduler :Scheduler ,
        private val ioScheduler :Scheduler

) : MviViewModel<SplashUIState, SplashEffect, SplashState>(
    androidScheduler,
     ioScheduler,
    SplashUIState()){
    companion object {
        private const val DELAY_IN_SECONDS = 2L
        /**
         * Passed to retry, so a failing config or profile call is resubscribed up to two more
         * times, three attempts in all, before its error callback runs.
         */
        private const val  Retry =2L
        /**
         * Config type, compared as the string "26", whose value may become the base URL.
         */
        private const val CNA_FOLDER = 26
    }
    override fun handleEvent(event: SplashState) {
       when(event){
           is SplashState.Idle -> {
               scheduleSplashTimer()
               // Runs alongside the timer rather than after it, so the maintenance result can
               // arrive before or after the profile outcome.
               checkMaintenanceMode()
           }
       }
    }


    /**
     * The timer emits once after DELAY_IN_SECONDS, and its subscription is kept in disposables.
     */
    private fun scheduleSplashTimer() {
        disposables.add(
            Observable.timer(
                DELAY_IN_SECONDS,
                TimeUnit.SECONDS
            ).subscribe {
                fetchSplashConfig()
            }
        )
    }

    private fun checkMaintenanceMode() {
        launchSingle(
            onSuccess = ::onMaintenanceModeEnabledSuccess,
            onError = ::onError,
            onLoading = ::onShowProgress
        ) {
            isMaintenanceModeEnabledUseCase.execute(IsAppEnabledUseCase.IsAppEnabledRequest())
        }

    }

    private fun fetchSplashConfig() {
        launchSingle(
            onSuccess = ::onGetSplashConfigSuccess,
            onError =   ::onGetSplashConfigError,
            onLoading = ::onShowProgress
    ){

            getSplashConfigUseCase.execute(GetBaseUrlAndVersionUseCase.GetBaseUrlAndVersionRequest())
                .retry(Retry)
        }
    }

    /**
     * Runs after the config step whether or not it succeeds; success leads to home and any error
     * to login.
     */
    private fun fetchRemoteProfile() {
        launchSingle(
            onSuccess = ::onSuccess,
            onError = ::onError,
            onLoading = ::onShowProgress,
            enableUnAuthenticatedError = false
        ) {
            getRemoteProfileDataUseCase.execute(GetRemoteProfileDataUseCase.Request())
                .retry(Retry)
        }

    }

    private fun onSuccess(data: UserDetails) {
        emitEffect { SplashEffect.HomeEffect }
    }

    /**
     * False emits nothing and leaves navigation to the profile result.
     */
    private fun onMaintenanceModeEnabledSuccess(isMaintenanceModeEnabled: Boolean) {
        if (isMaintenanceModeEnabled)
            emitEffect { SplashEffect.MaintenanceEffect }

    }

    /**
     * The maintenance check and the profile fetch share this handler, so a failure in either sends
     * the user to login.
     */
    private fun onError(exception: CAException) {
        emitEffect { SplashEffect.LoginEffect }

    }

    /**
     * A failed config still goes on to the profile fetch, with the stored base URL unchanged.
     */
    private fun onGetSplashConfigError(exception: CAException) {
        fetchRemoteProfile()
    }

    /**
     * For example, type "26" with a value V starting "http" stores "V/", and any other pair leaves
     * the base URL as is.
     */
    private fun onGetSplashConfigSuccess(data: Pair<String, String>) {
        val (configType, value) = data
        // Store the remote base URL when the config delivers one
        if (configType == CNA_FOLDER.toString() && value.startsWith("http")) {
            preferenceUtil.setBaseUrl("$value/")
           fetchRemoteProfile()
        }  else {
            fetchRemoteProfile()
        }
    }
    private fun onShowProgress(isLoading: Boolean) {
        updateState { copy(showLoading = isLoading) }
    }

}

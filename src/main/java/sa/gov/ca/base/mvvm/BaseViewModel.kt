/*
 * Holds a screen's state in a StateFlow and runs RxJava Completable and Single work on
 * ioScheduler, with results delivered on androidScheduler. Subclasses change state through
 * updateState and start work through launchCompletable or launchSingle, whose observers register
 * subscriptions in disposables so that onCleared can dispose them. Authentication failures become
 * a string resource id on errorFlow, which ViewModelActivity shows as a message.
 */
package sa.gov.ca.base.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.observers.CallbackObserver
import network.observer.CallbackObserver as SingleCallbackObserver
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sa.gov.ca.R
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException

abstract class BaseViewModel<STATE>(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val initialState: STATE,
) : ViewModel() {

    /**
     * Subscriptions from launchCompletable and launchSingle are added here by their observers.
     */
    protected val disposables = CompositeDisposable()

    private val mutableStateFlow: MutableStateFlow<STATE> =
        MutableStateFlow(initialState)

    val stateFlow: StateFlow<STATE> = mutableStateFlow.asStateFlow()

    private val mutableErrorFlow = MutableSharedFlow<Int>()

    val errorFlow: SharedFlow<Int> = mutableErrorFlow.asSharedFlow()

    /**
     * This is a snapshot of the current state, which updateState reads as the base for the next
     * one.
     */
    protected val state get() = stateFlow.value

    override fun onCleared() {
        // Disposing first keeps pending callbacks from running against a cleared view model.
        disposables.dispose()
        super.onCleared()
    }

    fun launchCompletable(
        onSuccess: () -> Unit,
        onError: (CAException) -> Unit,
        onLoading: (Boolean) -> Unit,
        source: () -> Completable
    ) {
        // The lambda runs on the caller's thread, while the subscription moves to ioScheduler and
        // the callbacks arrive on androidScheduler.
        source
            .invoke()
            .subscribeOn(ioScheduler)
            .observeOn(androidScheduler)
            .subscribe(
                CallbackObserver(
                    onSuccess = onSuccess,
                    onFailure = onError,
                    onAuthenticationError = ::onAuthenticationError,
                    onShowProgress = onLoading,
                    disposables::add,
                )
            )
    }

    fun <T : Any> launchSingle(
        onSuccess: (T) -> Unit,
        onError: (CAException) -> Unit,
        onLoading: (Boolean) -> Unit,
        enableUnAuthenticatedError: Boolean = true,
        source: () -> Single<T>
    ) {
        // When enableUnAuthenticatedError is false, authentication errors go to onError instead of
        // errorFlow. Passing onError there compiles only because RequestException is a
        // CAException.
        source
            .invoke()
            .subscribeOn(ioScheduler)
            .observeOn(androidScheduler)
            .subscribe(
                SingleCallbackObserver(
                    onNext = onSuccess,
                    onFailure = onError,
                    onAuthenticationError = if (enableUnAuthenticatedError) ::onAuthenticationError else onError,
                    onShowProgress = onLoading,
                    disposables::add,
                )
            )
    }

    /**
     * Show an authentication error
     */
    protected fun onAuthenticationError(error: RequestException) {
        // The error itself is ignored. Emit suspends, so it is launched, and with no replay the id
        // is lost if no view is collecting.
        viewModelScope.launch { mutableErrorFlow.emit(R.string.full_authentication_is_required) }

    }

    /**
     * Update [stateFlow] with [reduce]
     */

    protected fun updateState(reduce: STATE.() -> STATE, ) {
        // StateFlow skips values equal to the current one, so a reduce that returns an equal state
        // triggers no renderState.
        mutableStateFlow.value = state.reduce()
    }

}

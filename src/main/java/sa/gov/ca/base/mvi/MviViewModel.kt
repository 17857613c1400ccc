/*
 * Extends the base view model with an event input and a one-off effect output. Events from
 * sendEvent reach the subclass's handleEvent once collectEvents is running, and handleEvent can
 * answer through emitEffect, which the view collects from effectFlow.
 */
package sa.gov.ca.base.mvi

import androidx.lifecycle.viewModelScope
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import sa.gov.ca.base.mvvm.BaseViewModel

abstract class MviViewModel<STATE, EFFECT, EVENT>(
    androidScheduler: Scheduler,
    ioScheduler: Scheduler,
    initialState: STATE,
) : BaseViewModel<STATE>(
    androidScheduler = androidScheduler,
    ioScheduler = ioScheduler,
    initialState = initialState
) {

    private val androidScheduler: Scheduler = androidScheduler
    private val ioScheduler: Scheduler = ioScheduler

    /**
     * There is no replay or buffer, so an event sent while no collector runs is dropped.
     */
    private val mutableEventFlow = MutableSharedFlow<EVENT>()

    private val eventFlow: SharedFlow<EVENT> = mutableEventFlow.asSharedFlow()

    private val mutableEffectFlow = MutableSharedFlow<EFFECT>()
    val effectFlow: SharedFlow<EFFECT> = mutableEffectFlow.asSharedFlow()

    protected fun emitEffect(builder: () -> EFFECT) {
        // The builder runs at once on the caller's thread, and only the suspending emit is
        // launched.
        val effectValue = builder()
        viewModelScope.launch {
            mutableEffectFlow.emit(effectValue)
        }
    }

    fun sendEvent(event: EVENT) {
        viewModelScope.launch {
            mutableEventFlow.emit(event)
        }
    }

    /**
     * Each call starts one more collector, so every event would reach handleEvent once per call.
     */
    fun collectEvents() {
        viewModelScope.launch {
            eventFlow.collect { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * Handles an event sent through [sendEvent] once [collectEvents] has been started.
     */
    protected abstract fun handleEvent(event: EVENT)
}

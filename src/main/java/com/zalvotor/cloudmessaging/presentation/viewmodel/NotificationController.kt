package com.zalvotor.cloudmessaging.presentation.viewmodel

import com.zalvotor.cloudmessaging.core.ScopedLauncher
import com.zalvotor.cloudmessaging.domain.usecase.SaveCloudMessagingTokenUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Hands new cloud messaging tokens to SaveCloudMessagingTokenUseCase off the main thread. Work
 * runs in the controller's own scope until stop().
 */
class NotificationController(
    private val updateCMTokenUseCase: SaveCloudMessagingTokenUseCase
) : ScopedLauncher(Dispatchers.IO) {

    private val scope = CoroutineScope(SupervisorJob())

    init {
        setScope(scope)
    }

    /**
     * A failed save is dropped; the next token the service receives is handed on again.
     */
    fun updateToken(token: String) {
        launchBlock {
            updateCMTokenUseCase.invoke(token)
        }
    }

    /**
     * Cancels any save still running; the controller takes no work afterwards.
     */
    fun stop() {
        scope.cancel()
    }
}

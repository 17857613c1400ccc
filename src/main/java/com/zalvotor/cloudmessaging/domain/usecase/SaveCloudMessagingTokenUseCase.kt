/*
 * Forwards a new messaging token to PushTokenStore.updateToken, which also stores it.
 */
package com.zalvotor.cloudmessaging.domain.usecase

import push.token.PushTokenStore

class SaveCloudMessagingTokenUseCase internal constructor(private val CMRepository: PushTokenStore) {

    /**
     * Not an operator, so it must be called as invoke(...), not as a function call.
     */
    suspend fun invoke(param: String) {
        return CMRepository.updateToken(param)
    }
}

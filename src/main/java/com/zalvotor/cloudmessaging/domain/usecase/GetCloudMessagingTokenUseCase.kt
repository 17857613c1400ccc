/*
 * Exposes reading the stored messaging token as an invokable object that delegates to
 * PushTokenStore.
 */
package com.zalvotor.cloudmessaging.domain.usecase

import push.token.PushTokenStore

class GetCloudMessagingTokenUseCase internal constructor(private val CMRepository: PushTokenStore) {

    /**
     * The Unit parameter is ignored.
     */
    suspend operator fun invoke(param: Unit): String {
        return CMRepository.getToken()
    }

}

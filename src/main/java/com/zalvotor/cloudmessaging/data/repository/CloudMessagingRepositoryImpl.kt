/*
 * Implements PushTokenStore with a preferences-backed local source for reads and writes. Every
 * call runs on Dispatchers.IO. An update first passes the new token to NotificationTokenContract
 * and then saves it locally.
 */
package com.zalvotor.cloudmessaging.data.repository

import contract.NotificationTokenContract
import com.zalvotor.cloudmessaging.data.source.CloudMessagingDataSource
import com.zalvotor.cloudmessaging.data.source.CloudMessagingRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import push.token.PushTokenStore

internal class CloudMessagingRepositoryImpl(
    private val cmRemoteDS: CloudMessagingRemoteDataSource,
    private val cmDataSource: CloudMessagingDataSource,
    private val notificationTokenContract: NotificationTokenContract,
) : PushTokenStore {

    override suspend fun getToken(): String = withContext(Dispatchers.IO) {
        cmDataSource.getToken()
    }

    override suspend fun updateToken(token: String) = withContext(Dispatchers.IO) {
        // The contract is called before the local save, so if it throws, the new token is never
        // stored.
        notificationTokenContract.updateToken(token)
        cmDataSource.saveToken(token)
    }
}

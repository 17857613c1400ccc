/*
 * Declares an empty internal class with no members or behavior.
 */
package com.zalvotor.cloudmessaging.data.source

internal class CloudMessagingRemoteDataSource

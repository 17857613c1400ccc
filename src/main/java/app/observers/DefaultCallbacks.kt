@file:JvmName("DefaultCallbacks")

package app.observers

import io.reactivex.disposables.Disposable
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException

/**
 * General error callback
 */
val defaultOnFailure: ((e: CAException) -> Unit) = { /* no-op */ }

/**
 * Authentication related error callback
 */
val defaultOnAuthenticationError: ((err: RequestException) -> Unit) = { /* no-op */ }

/**
 * Disposable callback
 * returns false
 */
val defaultOnSubscribed: ((d: Disposable) -> Boolean) = { false }

/**
 * When progress showing should be stopped or started
 */
val defaultOnShowProgress: ((isShow: Boolean) -> Unit) = { /* no-op */ }

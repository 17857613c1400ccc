/*
 * Makes any corrupted data store fatal: handleCorruption rethrows the exception instead of
 * supplying replacement data.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

internal class RethrowCorruptionHandler<T> : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T {
        throw ex
    }
}

package androidx.datastore.core

/**
 * Interface for migrating data. For each migration in turn, [a] decides whether it applies and
 * [b] migrates the data. Once all migrations have run, [c] is invoked for every migration that
 * was applied.
 */
interface c_2<T> {
    /**
     * Returns if this migration should be invoked, based on the current data.
     */
    suspend fun a(currentData: T): Boolean

    /**
     * Invoked to migrate from the current data to a new data.
     */
    suspend fun b(currentData: T): T

    /**
     * Cleans up after the migration has been applied.
     */
    suspend fun c()

}

/*
 * Wraps a list of migrations into one action over an h_2. Inside the single transform given to its
 * a, each migration's a is tested against the data as changed by earlier ones, and each one that
 * applies records its c and replaces the data with its b result. The recorded c calls run only
 * after that transform call returns.
 */
package androidx.datastore.core

class d_2<T : Any> {
    companion object {
        private suspend fun <T : Any> c(migrations: List<c_2<T>>, api: h_2<T>) {
            // Run all of the migrations in a single update.
            val cleanUps: MutableList<suspend () -> Unit> = mutableListOf()

            api.a { currentData: T ->
                var t = currentData
                for (it in migrations) {
                    if (it.a(t)) {
                        cleanUps.add { it.c() }
                        t = it.b(t)
                    }
                }
                t
            }
            // If a b or the transform throws, no clean-up runs. Otherwise every clean-up runs, the
            // first failure is rethrown, and later failures are attached to it as suppressed
            // exceptions.
            var throwable: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp.invoke()
                } catch (closeException: Throwable) {
                    if (throwable == null) {
                        throwable = closeException
                    } else {
                        throwable.addSuppressed(closeException)
                    }
                }
            }
            if (throwable != null) {
                throw throwable
            }
        }

        /**
         * Creates a migration action with appropriate clean up handling for the given migrations.
         */
        fun <T : Any> b(
            migrations: List<c_2<T>>
        ): suspend (h_2<T>) -> Unit = { api ->
            c(migrations, api)
        }
    }
}

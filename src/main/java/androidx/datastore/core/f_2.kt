package androidx.datastore.core

import app.datastore.a_2
import app.datastore.b_2
import kotlinx.coroutines.CoroutineScope
import java.io.File

object f_2 {
    /**
     * All migrations are combined by d_2.b into one init action, so they run as a single update.
     */
    @JvmOverloads
    fun <T : Any> a(
        serializer: j_2<T>,
        corruptionHandler: b_2<T>? = null,
        migrations: List<c_2<T>> = listOf(),
        scope: CoroutineScope,
        produceFile: () -> File,
    ): e_2<T> {
        // The given corruption handler is passed on; a new default handler is used when none is given.
        return l_2(
            produceFile,
            serializer,
            listOf(d_2.b(migrations)),
            corruptionHandler ?: a_2(),
            scope
        )
    }
}

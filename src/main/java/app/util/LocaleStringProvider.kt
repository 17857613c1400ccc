/*
 * Wraps a Context so callers can look up string resources by ID, plainly or with one format
 * argument. The init block builds an Arabic-locale configuration, but every lookup still goes
 * through the original context.
 */
package app.util

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

class LocaleStringProvider(private val context: Context) {

    init {
        // Builds an Arabic-locale configuration; the resulting resources are not kept
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(
                "ar"
        ))
        context.createConfigurationContext((configuration)).resources
    }
    /**
     * Resolves against the original context's locale.
     */
    fun getString(resourceID: Int): String = context.getString(resourceID)
    operator fun invoke(resourceID: Int): String = getString(resourceID)
    /**
     * Substitutes arg into the resource's format placeholder.
     */
    fun getFormattedString(resourceID: Int, arg: String): String = context.resources.getString(resourceID, arg)

}

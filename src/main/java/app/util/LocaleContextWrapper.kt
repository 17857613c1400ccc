/*
 * Builds a context for one locale by copying the base configuration, setting its locale and layout
 * direction, and wrapping the context that createConfigurationContext returns.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * A context whose resources use the given locale, for Activity.attachBaseContext.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, locale: Locale): ContextWrapper {
            // This changes the process-wide default as well, so later Locale.getDefault() users
            // follow the chosen language.
            Locale.setDefault(locale)
            // The copy leaves the base context's own configuration unchanged.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}

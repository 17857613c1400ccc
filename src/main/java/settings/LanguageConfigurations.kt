package settings

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The configuration every screen applies in onCreate: the app's resources configuration with the
 * app's locale, Arabic (Saudi Arabia), and its right-to-left layout direction.
 */
class LanguageConfigurations(context: Context) {

    val configuration: Configuration = Configuration(context.resources.configuration).apply {
        val appLocale = Locale("ar", "SA")
        setLocale(appLocale)
        setLayoutDirection(appLocale)
    }
}

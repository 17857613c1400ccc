/*
 * Packs year, month and day into yyyyMMdd digits, or gives null if any part is missing.
 */
package app.util

import java.util.Locale

fun formatDate(day: Int?, month: Int?, year: Int?): String? {
    return if(day != null && month != null && year != null) {
        String.format(Locale.US, "%4d%02d%02d", year, month, day)
    } else {
        null
    }
}

/*
 * Formats GregorianCalendar values as text using English-locale SimpleDateFormat patterns. Each
 * formatter catches every exception and returns null. formatFullDate joins an optional day prefix,
 * a month name looked up through getMonthNameRes and LocaleStringProvider, and the four-digit
 * year.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

import sa.gov.ca.R

/**
 * default format = "yyyy-MM-dd"
 */
fun formatWithPattern(gregorianCalendar: GregorianCalendar?, pattern: String =  "yyyy-MM-dd"): String? {
    var format: String? = null

    try {
        val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
        // A null calendar makes format throw, and the catch leaves format null; an invalid pattern
        // fails in the constructor and ends the same way.
        format = formatter.format(gregorianCalendar?.time)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return format
}



/**
 * Gives the two-digit month, such as "03", which is the form getMonthNameRes matches.
 */
fun formatMonth(gregorianCalendar: GregorianCalendar?, pattern: String = "MM"): String? {
    var format: String? = null

    try {
        val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
        format = formatter.format(gregorianCalendar?.time)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return format
}

fun formatYear(gregorianCalendar: GregorianCalendar?, pattern: String = "yyyy"): String? {
    var format: String? = null

    try {
        val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
        format = formatter.format(gregorianCalendar?.time)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return format
}
private fun GregorianCalendar.formatDayPrefix(includeDay: Boolean): String {
    return when(includeDay){
        // The trailing space separates the day from the month name.
        true ->  "${formatWithPattern(this, "dd")} "
        false -> ""
    }
}

fun GregorianCalendar?.formatFullDate(
    stringProvider: LocaleStringProvider,
    includeDay: Boolean
): String {
    // A null calendar gives an empty string, not null.
    if (this == null) return ""
    val day = formatDayPrefix(includeDay)
    val month = stringProvider.getString(getMonthNameRes(formatMonth(this)))
    val year = formatWithPattern(this, "yyyy")
    // Example: day 7 of month 3 with includeDay true gives "07 ", then the march string, a space
    // and the year.
    return "$day$month $year"

}

fun getMonthNameRes(month: String?): Int {
    // Any value outside "01" to "12", null included, maps to R.string.none.
    return when (month) {
        "01" -> R.string.january
        "02" -> R.string.february
        "03" -> R.string.march
        "04" -> R.string.april
        "05" -> R.string.may
        "06" -> R.string.june
        "07" -> R.string.july
        "08" -> R.string.august
        "09" -> R.string.september
        "10" -> R.string.october
        "11" -> R.string.november
        "12" -> R.string.december
        else -> R.string.none
    }
}

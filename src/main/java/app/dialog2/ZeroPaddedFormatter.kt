/*
 * Formats NumberPicker values as zero-padded two-digit strings, so 5 becomes "05" and 12 stays
 * "12". One StringBuilder and one java.util.Formatter are reused across calls and rebuilt only
 * when the cached zero digit differs from that of the US locale.
 */
package app.dialog2

import android.widget.NumberPicker
import java.text.DecimalFormatSymbols
import java.util.Locale

class ZeroPaddedFormatter : NumberPicker.Formatter {
    private val builder = StringBuilder()
    
    private var zeroDigit = ' '
    private lateinit var formatter: java.util.Formatter
    private val formatArgs: Array<Any?> = arrayOfNulls(1)
    
    init {
        updateLocale(Locale.US)
    }
    
    private fun createFormatter(locale: Locale): java.util.Formatter {
        return java.util.Formatter(builder, locale)
    }
    
    private fun getZeroDigit2(locale: Locale): Char {
        return DecimalFormatSymbols.getInstance(locale).zeroDigit
    }
    
    private fun updateLocale(locale: Locale) {
        formatter = createFormatter(locale)
        zeroDigit = getZeroDigit2(locale)
    }
    
    override fun format(value: Int): String {
        
        val currentLocale: Locale = Locale.US
        // The locale is fixed to US, so after init this check holds only if the cached zero digit
        // no longer matches it.
        if (zeroDigit != getZeroDigit2(currentLocale)) {
            updateLocale(currentLocale)
        }
        
        formatArgs[0] = value
        
        // Clearing the shared builder keeps earlier output from piling up, since the formatter
        // writes into it and toString returns its full content.
        builder.delete(0, builder.length)
        formatter.format("%02d", *formatArgs)
        return formatter.toString()
    }
}

package sa.gov.ca.app.application.realestatelist.addrealestateinfo

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a number between min and max (both included);
 * clearing the field is allowed.
 */
class RangeInputFilter(min: String, max: String) : InputFilter {

    private val min: Double = min.toDouble()
    private val max: Double = max.toDouble()

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val value = result.toDoubleOrNull() ?: return ""
        // null keeps the edit; "" rejects it.
        return if (value in min..max) null else ""
    }
}

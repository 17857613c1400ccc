/*
 * Builds an alert dialog from three number pickers laid out as day, month and year. Their ranges
 * come from the DateInfo and the calendar flag that newInstance stores in the fragment arguments.
 * The listener is taken from the host on attach and dropped on detach. OK passes the three picked
 * values and maxYear to the listener, and Cancel only closes the dialog. The day picker's upper
 * bound is recomputed whenever the year or the month changes.
 */
package sa.gov.ca.app.custom_views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import kotlinx.parcelize.Parcelize
import sa.gov.ca.R
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Day, month and year pickers in the Gregorian or the Hijri (Umm al-Qura) calendar. Months run
 * from 1 to 12 and years up to maxYear. The pick goes to the host activity, which implements
 * OnDateSelectedListener.
 */
class DatePickerFragment : DialogFragment() {

    interface OnDateSelectedListener {
        fun onDateSelected(day: Int, month: Int, year: Int, maxYear: Int)
    }

    /**
     * The latest year that can be picked, and the date shown first.
     */
    @Parcelize
    data class DateInfo(val maxYear: Int, val year: Int, val month: Int, val day: Int) : Parcelable

    private var listener: OnDateSelectedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener leaves this null, so OK then reports
        // nothing.
        listener = context as? OnDateSelectedListener
    }

    override fun onDetach() {
        // Cleared so the fragment stops holding the detached activity.
        listener = null
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // Needs the arguments newInstance sets; a missing DateInfo throws here through the !!
        // operator.
        val dateInfo = arguments.getParcelable<DateInfo>(ARG_DATE_INFO)!!
        val isGregorian = arguments.getBoolean(ARG_IS_GREGORIAN)
        val context = requireContext()

        val yearPicker = NumberPicker(context).apply {
            // With maxYear 1445, years run from 1345 to 1445, and a starting year of 1300 is
            // clamped to 1345.
            minValue = dateInfo.maxYear - YEARS_SHOWN
            maxValue = dateInfo.maxYear
            value = dateInfo.year.coerceIn(minValue, maxValue)
        }
        val monthPicker = NumberPicker(context).apply {
            minValue = 1
            maxValue = 12
            value = dateInfo.month.coerceIn(minValue, maxValue)
        }
        val dayPicker = NumberPicker(context).apply {
            minValue = 1
            // Built after the year and month pickers so it uses their clamped values; a starting
            // day of 31 in a 30-day month shows as 30.
            maxValue = daysInMonth(isGregorian, yearPicker.value, monthPicker.value)
            value = dateInfo.day.coerceIn(minValue, maxValue)
        }
        // The number of days follows the picked month and year.
        val onMonthChanged = NumberPicker.OnValueChangeListener { _, _, _ ->
            dayPicker.maxValue = daysInMonth(isGregorian, yearPicker.value, monthPicker.value)
        }
        // One shared listener reads both current values, so a change to either recounts the days;
        // NumberPicker lowers its current value when maxValue drops below it.
        yearPicker.setOnValueChangedListener(onMonthChanged)
        monthPicker.setOnValueChangedListener(onMonthChanged)

        val pickers = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // A zero width with weight 1 gives each picker a third of the row, and each view gets
            // its own copy of these params.
            val weight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            addView(dayPicker, LinearLayout.LayoutParams(weight))
            addView(monthPicker, LinearLayout.LayoutParams(weight))
            addView(yearPicker, LinearLayout.LayoutParams(weight))
        }

        return AlertDialog.Builder(context)
            .setView(pickers)
            .setPositiveButton(R.string.ok) { _, _ ->
                listener?.onDateSelected(dayPicker.value, monthPicker.value, yearPicker.value, dateInfo.maxYear)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * month is 1 to 12. A Hijri month outside the Umm al-Qura table counts 30 days.
     */
    private fun daysInMonth(isGregorian: Boolean, year: Int, month: Int): Int =
        if (isGregorian) {
            // Calendar months count from zero, hence month - 1; year 2024 with month 2 gives 29
            // days.
            GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        } else {
            try {
                // This call also takes a zero-based month.
                UmmalquraCalendar.lengthOfMonth(year, month - 1)
            } catch (e: RuntimeException) {
                30
            }
        }

    companion object {
        private const val ARG_DATE_INFO = "dateInfo"
        private const val ARG_IS_GREGORIAN = "isGregorian"

        /**
         * How many years before maxYear can be picked.
         */
        private const val YEARS_SHOWN = 100

        /**
         * Fragment arguments are kept when the fragment is recreated, so onCreateDialog can always
         * rebuild the dialog from them.
         */
        fun newInstance(dateInfo: DateInfo, isGregorian: Boolean): DatePickerFragment =
            DatePickerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATE_INFO, dateInfo)
                    putBoolean(ARG_IS_GREGORIAN, isGregorian)
                }
            }
    }
}

/*
 * Small general helpers: whole-day gaps between dates, decimal text, app language from the device
 * locale, index checks, null callbacks, inset padding for the window, and a Single that wraps a
 * blocking Picasso load.
 */
package app.common.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.squareup.picasso.Picasso
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import language.Language

fun daysBetween(startDate: Calendar, endDate: Calendar): Long {
    // The gap is absolute, so argument order does not matter. Partial days truncate, so 36 hours
    // gives 1.
    return TimeUnit.MILLISECONDS.toDays(abs(endDate.timeInMillis - startDate.timeInMillis))
}

fun Double.formatDecimal(decimalPlaces: Int): String {
    // Whole values drop decimals, so 3.0 gives "3". With 2 places, 3.456 uses pattern "#0.00" and
    // gives "3.46". US symbols always use '.' as the separator.
    if (this % 1.0 == 0.0) return toInt().toString()
    return DecimalFormat("#0.${"0".repeat(decimalPlaces)}", DecimalFormatSymbols(Locale.US)).format(this)
}

fun Context.getAppLanguage(): Language = if (isArabicLocale()) Language.ARABIC else Language.ENGLISH

/**
 * Picasso get() blocks the calling thread, so subscribe on a background scheduler.
 */
fun loadBitmap(picasso: Picasso, url: String): Single<Bitmap> = Single.create { loadBitmapInto(picasso, url, it) }

private fun loadBitmapInto(picasso: Picasso, url: String, emitter: SingleEmitter<Bitmap>) {
    try {
        // Skips the load if the subscriber has already disposed. Any failure is passed to onError.
        if (!emitter.isDisposed) {
            val bitmap = picasso.load(url).get()
            emitter.onSuccess(bitmap)
        }
    } catch (e: Throwable) {
        emitter.onError(e)
    }
}

fun Context.isArabicLocale(): Boolean {
    val lang = resources.configuration.locale.language
    return lang.contains("ar")
}

fun <T> Int.isFirstIndex(list: List<T>) = this == 0

/**
 * For an empty list lastIndex is -1, so no valid index matches.
 */
fun <T> Int.isLastIndex(list: List<T>) = this == list.lastIndex

fun Any?.ifNull(function: () -> Unit) {
    if (this == null) function()
}

fun Activity.setBottomBarRemoved(removeBottomBar: Boolean = false) {
    // Top padding is always 0, so content stays under the status bar. The bottom inset is dropped
    // when removeBottomBar is true. Returning CONSUMED stops child views from receiving the
    // insets.
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v: View, insets: WindowInsetsCompat ->
        val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(navBarInsets.left, 0, navBarInsets.right, if (removeBottomBar) 0 else navBarInsets.bottom)

        WindowInsetsCompat.CONSUMED
    }
}

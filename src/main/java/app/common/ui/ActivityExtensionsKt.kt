/*
 * Extension helpers for activities, spinners and alert dialogs that cover common UI chores:
 * confirmation and message dialogs, snackbars and toasts, usable screen width, hiding the soft
 * keyboard, spotting large screens, and drawing behind the status bar. The functions share no
 * state. The one ordering link is that showSnackbarRes(Int) resolves the text and passes it on to
 * the String overload. showConfirmDialog returns a dialog it has not shown, while
 * showMessageDialog and showErrorAlert show theirs at once.
 */
package app.common.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import sa.gov.ca.R

/**
 * Returns the dialog built but not shown, so the caller must show it, for example with
 * setDialogVisible(true).
 */
fun Activity.showConfirmDialog(
    message: String,
    positiveActionText: String? = null,
    negativeActionText: String? = null,
    negativeAction: ((DialogInterface) -> Unit)?,
    positiveAction: (DialogInterface) -> Unit
): AlertDialog {
    // Non-cancelable, so the back key and outside taps do nothing and only the buttons close it. A
    // null button text falls back to the ok or cancel string, and a null negativeAction just
    // dismisses.
    return MaterialAlertDialogBuilder(this).setCancelable(false).setMessage(message)
        .setPositiveButton(positiveActionText ?: getString(R.string.ok)) { dialog, _ ->
            positiveAction(dialog)
        }.setNegativeButton(negativeActionText ?: getString(R.string.cancel)) { dialog, _ ->
            if (negativeAction == null) dialog.dismiss() else negativeAction(dialog)
        }.create()
}

fun Activity.getScreenWidth(): Int {
    return when {
        // On R and above, the width is the window bounds minus the left and right system bar
        // insets. For example, bounds 2400 wide with a 126 px right navigation bar give 2274.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            val windowMetrics = windowManager.currentWindowMetrics
            // Taking insets while ignoring visibility subtracts the bars even when they are
            // currently hidden.
            val insets: Insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        }
        else -> {
            // Older versions read the deprecated default display metrics instead.
            DisplayMetrics().also { displayMetrics ->
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getMetrics(displayMetrics)
            }.widthPixels
        }
    }
}

fun Activity.hideKeyboard() {
    //Find the currently focused view, so we can grab the correct window token from it.
    val view: View = currentFocus ?: return
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly opened it.
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * The infix and binds tighter than >=, so the masked size bucket is compared. Large and xlarge
 * screens count as tablets, and normal and small screens do not.
 */
fun Activity.isTablet() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

/**
 * crossinline is needed because the lambda is called from inside the anonymous listener object.
 * Only the position is passed on, and clearing the selection is ignored.
 */
inline fun Spinner.setSpinnerItemSelectedListener(crossinline action: ((position: Int) -> Unit)) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

fun Activity.showSnackbarRes(messageId: Int) {
    val message = getString(messageId)
    // Resolves the resource text, then reuses the String overload.
    showSnackbarRes(message)
}

fun Activity.showSnackbarRes(string: String) {

    // Anchored to the activity's content root and shown for the long duration. The dismiss action
    // closes it early.
    val snackbar: Snackbar = Snackbar.make(findViewById(android.R.id.content), string, Snackbar.LENGTH_LONG)
    snackbar.setAction(R.string.dismiss) {
        snackbar.dismiss()
    }
    snackbar.show()
}

fun Activity.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

fun AlertDialog.setDialogVisible(show: Boolean) {
    // hide keeps the dialog alive so a later call can show it again, unlike dismiss.
    if (show) show() else hide()
}

/**
 * A message in a dialog that only closes.
 */
fun Activity.showMessageDialog(message: String) {
    MaterialAlertDialogBuilder(this).setMessage(message)
        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * An error message in a dialog titled as an alert, that only closes.
 */
fun Activity.showErrorAlert(message: String) {
    MaterialAlertDialogBuilder(this).setTitle(R.string.alert).setMessage(message)
        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * Lets the screen draw behind a transparent status bar, as the pre-login screens do.
 */
fun Activity.setupWindow() {
    // Content extends under the system bars, so views must apply insets themselves, for example
    // through setBottomBarRemoved.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
}

package app.ui.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton

/**
 * Returns the positive, negative, or neutral action Button.
 *
 * @param which Action which you want to get as DialogActionButton
 * @return the matching DialogActionButton
 */
fun MaterialDialog.getActionButton(which: WhichButton) = view.buttonsLayout?.actionButtons?.get(which.index)
    ?: error("The dialog does not have an attached buttons layout.")

/**
 * Defines if the specified Action Button is enabled or disabled.
 *
 * @param which Action which you want to observe as DialogActionButton
 * @return boolean of whether a DialogActionButton is enabled or disabled.
 */
fun MaterialDialog.isActionButtonEnabled(which: WhichButton) = getActionButton(which).isEnabled

/**
 * Defines if the dialog has any buttons which are currently visible.
 *
 * @return boolean of whether a any buttons visible.
 */
fun MaterialDialog.hasVisibleButtons() = view.buttonsLayout?.visibleButtons?.isNotEmpty() == true

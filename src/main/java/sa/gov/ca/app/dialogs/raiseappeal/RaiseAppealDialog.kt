/*
 * Shows an appeal confirmation dialog that the user cannot cancel. It is built through
 * newInstance, which puts the date and message into the fragment arguments, and onViewReady shows
 * that message in the subtitle. The cancel button dismisses the dialog. The confirm button only
 * runs the confirm callback, and onDismiss runs the dismiss callback before the base handling. The
 * width is the screen width minus a default margin on each side, and on tablets the layout is full
 * screen.
 */
package sa.gov.ca.app.dialogs.raiseappeal

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AppealDialogBinding
import app.common.ui.getScreenWidth
import app.common.ui.isTablet
import androidx.appcompat.content.res.AppCompatResources
import sa.gov.ca.R

class RaiseAppealDialog : RaiseAppealBaseDialog<AppealDialogBinding>() {

    override fun isDialogCancelable(): Boolean = false

    /**
     * These lazy reads assert non-null, so touching them throws if the dialog was not created
     * through newInstance.
     */
    private val appealDate: String by lazy {  arguments?.getString(ARGUMENT_NAME)!! }

    private val dialogMessage: String by lazy { arguments?.getString(MESSAGE)!! }

    private var onConfirmCallback : (() -> Unit)? = null

    private var onDismissCallback : (() -> Unit)? = null


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AppealDialogBinding.inflate(layoutInflater)

    override fun onViewReady() {

        binding.supTitleText.text = dialogMessage

        setupListeners()
    }

    private fun setupListeners() {
        binding.cancelButton.setOnClickListener(::onCloseClick)

        binding.confirmationButton.setOnClickListener(::onConfirmClick)
    }

    private fun onCloseClick(view: View){
        dismiss()
    }

    /**
     * This does not dismiss the dialog, so closing it after a confirmation is up to the callback.
     */
    private fun onConfirmClick(view: View){
        onConfirmCallback?.invoke()
    }

    fun setConfirmListener(callback: (() -> Unit)?) {
        onConfirmCallback = callback
    }

    fun setDismissListener(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    /**
     * With a 1080px screen and a 16px default_margin, the width is 1080 − 32 = 1048px.
     */
    override fun getDialogWidth(): Int
        = requireActivity().getScreenWidth() - requireContext().resources.getDimensionPixelSize(R.dimen.default_margin)*2

    override fun getDialogHeight(): Int
        = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogGravity(): Int
        = Gravity.CENTER

    override fun getDialogBackground(): Drawable
        = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_dialog)!!

    override fun isFullScreenLayout(): Boolean = requireActivity().isTablet()


    /**
     * This runs on every dismissal, including the one that the cancel button triggers.
     */
    override fun onDismiss(dialog: DialogInterface) {
         onDismissCallback?.invoke()

        super.onDismiss(dialog)

    }


    companion object{

        const val ARGUMENT_NAME = "APPEAL_DIALOG_PARAM"
        const val MESSAGE = "DIALOG_MESSAGE"

        fun newInstance(
            date: String,
            message: String
        ): RaiseAppealDialog {
            // The arguments are attached here, before the dialog is shown, so that the lazy
            // properties can read them later.
            return RaiseAppealDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_NAME, date)
                    putString(MESSAGE, message)
                }
            }
        }
    }
}

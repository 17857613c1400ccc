/*
 * Shows the IBAN-update instructions in a centered dialog that can be cancelled, with a confirm
 * button and a dismissal that call back into listeners the caller sets. The overrides below set
 * its size: the width is the screen less the default margins, the height wraps the content, and
 * the layout is full screen on tablets. The listeners live only in fields, so a newly built
 * instance has none until they are set.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.UpdateIbanInstructionsDialogBinding
import app.common.ui.getScreenWidth
import app.common.ui.isTablet
import app.ui.BaseBindingDialogFragment
import sa.gov.ca.R

class IbanDialogFragment: BaseBindingDialogFragment<UpdateIbanInstructionsDialogBinding>() {

    companion object {
        fun newInstance(): IbanDialogFragment {
            return IbanDialogFragment()
        }
    }

    private var onConfirm: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    override fun onViewReady() {
        setupConfirmButton()
    }

    private fun setupConfirmButton() {
        binding.confirmationButton.setOnClickListener {
            // Clicking confirm only runs the callback; the dialog stays open unless the callback
            // dismisses it.
            onConfirm?.invoke()
        }
    }

    override fun getDialogBackground(): Drawable {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), R.drawable.iban_dialog_bg)!!
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080 px screen with a 32 px default_margin gives 1080 − 64 = 1016 px.
        return requireActivity().getScreenWidth() - requireContext().resources.getDimensionPixelSize(
            R.dimen.default_margin)*2
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun isFullScreenLayout(): Boolean {
        return requireActivity().isTablet()
    }

    override fun isDialogCancelable(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?): UpdateIbanInstructionsDialogBinding {
        return UpdateIbanInstructionsDialogBinding.inflate(layoutInflater)
    }

    fun setOnConfirmListener(listener: (() -> Unit)?) {
        this.onConfirm = listener
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        this.onDismiss = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the framework handles the dismissal.
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }
}

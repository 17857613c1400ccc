/*
 * Shows a cancelable, centered dialog with a title and a message passed in as a parcelable
 * argument. A caller builds it with newInstance, which stores the SuccessDialogUIParam in the
 * fragment's arguments Bundle. The param is read from that Bundle on first use, when bindText
 * copies its two strings into the binding. An optional dismiss callback, set through
 * setOnDismissListener, runs whenever the dialog is dismissed.
 */
package sa.gov.ca.app.dialogs.success_dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.binding.SuccessDialogBinding
import app.common.ui.getScreenWidth
import app.common.ui.isTablet
import sa.gov.ca.R
import app.ui.BaseBindingDialogFragment

class SuccessDialog : BaseBindingDialogFragment<SuccessDialogBinding>() {

    companion object {
        private const val SUCCESS_DIALOG_PARAM = "SUCCESS_DIALOG_PARAM"

        /**
         * Create the dialog only through this factory: the lazy param below uses !!, so a dialog
         * created without these arguments throws when its text is first bound.
         */
        fun newInstance(param: SuccessDialogUIParam): SuccessDialog {
            return SuccessDialog().also {
                it.arguments = Bundle().apply {
                    putParcelable(SUCCESS_DIALOG_PARAM, param)
                }
            }
        }
    }

    // Read lazily: arguments are only available after newInstance has set them.
    private val param: SuccessDialogUIParam by lazy {
        arguments?.getParcelable<SuccessDialogUIParam>(SUCCESS_DIALOG_PARAM)!!
    }

    private var onDismissListener: (() -> Unit)? = null

    override fun getDialogGravity() = Gravity.CENTER

    override fun isDialogCancelable() = true

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogBackground() = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_dialog)!!

    /**
     * Leaves one default margin on each side; for example, a 1080 px screen with a 16 px margin
     * gives 1080 - 32 = 1048 px.
     */
    override fun getDialogWidth() = requireActivity().getScreenWidth() - resources.getDimensionPixelSize(R.dimen.default_margin) * 2

    override fun isFullScreenLayout() = requireActivity().isTablet()

    override fun onViewReady() {
        bindText()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SuccessDialogBinding {
        return SuccessDialogBinding.inflate(layoutInflater)
    }

    /**
     * The callback runs before the base class handles the dismissal; it is kept only in a field,
     * not in the arguments, so it is not restored if the fragment is recreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        this.onDismissListener = listener
    }

    private fun bindText() {
        binding.title.text = param.title
        binding.supTitle.text = param.message
    }
}

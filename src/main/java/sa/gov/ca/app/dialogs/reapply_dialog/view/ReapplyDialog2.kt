/*
 * Shows a centred reapply dialog built from the ReapplyParams given to newInstance. It passes the
 * form type and action to ReapplyViewModel, wires both buttons, and then renders what comes back:
 * state toggles the progress bar and buttons, and effects show a toast or hand the form type to
 * the caller's result listener.
 */
package sa.gov.ca.app.dialogs.reapply_dialog.view

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import app.binding.LayoutReapplyDialogBinding
import app.common.ui.getScreenWidth
import app.common.ui.isTablet
import app.common.ui.showToast
import reapply.FormType
import reapply.ReapplyEffect
import reapply.ReapplyEvent
import reapply.ReapplyParams
import reapply.ReapplyState
import sa.gov.ca.R
import sa.gov.ca.app.dialogs.reapply_dialog.viewmodel.ReapplyViewModel

class ReapplyDialog2 :
    ReapplyDialog<LayoutReapplyDialogBinding, ReapplyState, ReapplyEffect, ReapplyEvent,ReapplyViewModel>(){

    override val viewModel: ReapplyViewModel by viewModels()

    /**
     * Reads the arguments written by newInstance, so creating the dialog any other way leaves them
     * null and the !! throws on first access.
     */
    private val param: ReapplyParams by lazy {
        arguments?.getParcelable<ReapplyParams>(PARAM)!!
    }



    /**
     * Screen width minus default_margin on each side; for example, a 1080 px screen with a 32 px
     * margin gives 1016 px.
     */
    private val width: Int by lazy {
        requireActivity().getScreenWidth() - requireContext()
            .resources.getDimensionPixelSize(R.dimen.default_margin) * 2
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutReapplyDialogBinding =
        LayoutReapplyDialogBinding.inflate(layoutInflater)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDialogWidth(): Int = width

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogBackground(): Drawable =
        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_dialog)!!

    override fun isFullScreenLayout(): Boolean = requireActivity().isTablet()

    override fun onViewReady() {
        // Sent before any click can happen, so the view model has the type that picks the request
        // code before a Submit arrives.
        viewModel.sendEvent(ReapplyEvent.SetTypeAction(param.type,param.action))
        setClickListeners()
        // Any type other than REAPPLY_APPLICANT gets the dependants text.
        binding.subtitleText.text = if(param.type == FormType.REAPPLY_APPLICANT)
            getString(R.string.reapply_subtitle_for_applicant)
        else getString(R.string.reapply_subtitle_for_dependants)

    }

    private fun setClickListeners() {
        binding.apply {
            cancelButton.setOnClickListener { dismiss() }

            reapplyButton.setOnClickListener {
                viewModel.sendEvent(ReapplyEvent.Submit)
            }
        }
    }

    override fun renderState(state: ReapplyState) {
        binding.progressBar.setVisible(state.isLoading)
        binding.actionButtons.setVisible(state.showButtons)
    }

    override fun handleEffect(effect: ReapplyEffect) {
        when (effect) {
            is ReapplyEffect.ShowToast -> {
                requireActivity().showToast(effect.message)
            }

            is ReapplyEffect.ResultEffect -> {
                // Only reports the type, so the dialog stays open, and nothing happens if no
                // result listener was set.
                resultListener?.invoke(effect.type)
            }
        }
    }


    /**
     * INVISIBLE instead of GONE keeps the hidden view's space, so the wrap-content dialog keeps
     * its height while loading.
     */
    private fun View.setVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        private const val PARAM = "REAPPLY_DIALOG_PARAM"


        fun newInstance(param: ReapplyParams): ReapplyDialog2 {
            return ReapplyDialog2().apply {
                arguments = Bundle().apply { putParcelable(PARAM, param) }
            }
        }
    }

    private var onDismissListener: (() -> Unit)? = null

    private var resultListener: ((FormType)  -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }
    fun setResultListener(listener: (FormType) -> Unit) {
        resultListener = listener
    }

    /**
     * Runs for every dismissal, the cancel button included, and notifies the caller before the
     * base class handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }
}

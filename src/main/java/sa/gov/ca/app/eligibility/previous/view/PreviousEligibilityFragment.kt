/*
 * Shows a filterable list of previous eligibility cycles in an MVI loop: user actions go to the
 * view model as events, and the view model replies with state (loading, error) and one-shot
 * effects. The effects fill the list and filter spinner, open other screens or start the reapply
 * flow. Each dialog is kept in a field so that only one of each type is open at once. The reapply
 * dialog's result closes it and then opens the success dialog.
 */
package sa.gov.ca.app.eligibility.previous.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import contract.PreviousEligibilityEffect
import contract.PreviousEligibilityEvent
import contract.PreviousEligibilityState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PreviousEligibilityBinding
import app.dependants.DependantsFilter
import app.dependants.DependantsUiParam
import app.common.ui.ifNull
import app.common.ui.setSpinnerItemSelectedListener
import app.eligibility.ui2.IneligibilityReasonsUIParam
import reapply.FormType
import reapply.ReapplyParams
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.dependants.view.DependantsActivity
import sa.gov.ca.app.dialogs.reapply_dialog.view.ReapplyDialog
import sa.gov.ca.app.dialogs.reapply_dialog.view.ReapplyDialog2
import sa.gov.ca.app.dialogs.success_dialog.SuccessDialog
import sa.gov.ca.app.eligibility.getReApplySuccessDialog
import sa.gov.ca.app.eligibility.ineligibility_reasons.view.IneligibilityReasonsActivity
import sa.gov.ca.app.eligibility.previous.viewmodel.PreviousEligibilityViewModel
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel
import sa.gov.ca.base.mvi.BaseMviScreenFragment

@AndroidEntryPoint
class PreviousEligibilityFragment : PreviousEligibilityHiltFragment<PreviousEligibilityBinding, PreviousEligibilityState, PreviousEligibilityEffect, PreviousEligibilityEvent, PreviousEligibilityViewModel>() {

    /**
     * Each dialog field is non-null only while its dialog is open. Its dismiss listener sets it
     * back to null, so the ifNull guard lets a later effect open a new dialog.
     */
    private var successDialog: SuccessDialog? = null
    private var reapplyDialog: ReapplyDialog2? = null

    override val viewModel: PreviousEligibilityViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater,container: ViewGroup?): PreviousEligibilityBinding = PreviousEligibilityBinding.inflate(inflater, container, false)

    override fun initViews(savedInstanceState: Bundle?) {
        // Converts the picked item's identifier to Int and sends it to the view model, which
        // decides what to show next. Nothing in the fragment filters the list itself.
        binding.viewFilterDropdown.spinner.setSpinnerItemSelectedListener { identifier ->
            sendEvent(PreviousEligibilityEvent.SpinnerItemSelected(identifier.toInt()))
        }
    }

    override fun handleEffect(effect: PreviousEligibilityEffect) {
        when (effect) {
            is PreviousEligibilityEffect.ShowItems -> {
                // Items arrive as an effect rather than as part of the state, so the list changes
                // only when the view model emits ShowItems.
                binding.previousEligibilityList.setItems(effect.items)
            }
            is PreviousEligibilityEffect.OpenIneligibilityReasons -> {
                openIneligibilityReasons(effect.cycleId)
            }
            is PreviousEligibilityEffect.OpenAppeals -> {
                openAppeals()
            }
            is PreviousEligibilityEffect.PopulateSpinner -> {
                populateSpinner(effect.items, effect.selectedValue)
            }
            is PreviousEligibilityEffect.ShowReapplyDialog -> {
                // Wraps the effect's form type and action into the single parameter object that
                // the reapply dialog's factory takes.
                showReapplyDialog(
                    ReapplyParams(effect.formType, effect.action)
                )
            }
            is PreviousEligibilityEffect.OpenDependants -> {
                openDependants(effect.cycleId, effect.cycleDate, effect.type)
            }
        }
    }

    override fun renderState(state: PreviousEligibilityState) {
        with(binding){
            previousEligibilityList.showProgressBar(state.isLoading)
            // A null error message makes no call here, so this step leaves the list as it is.
            state.errorMessage?.let {
                previousEligibilityList.showMessage(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the user comes back from the dependants, reasons or
        // appeals screens, so the view model can clear its selection each time.
        sendEvent(PreviousEligibilityEvent.ResetSelection)
    }

    private fun populateSpinner(data:List<String>,selectedValue:Int) {
        with(binding.viewFilterDropdown) {
            // The filter dropdown becomes visible only once the view model sends entries for it.
            root.visibility = View.VISIBLE
            spinner.run {
                adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    data
                ).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

                // A selectedValue of -1 means no preset choice, and the spinner keeps its default
                // first item. For example, 2 selects the third entry of data.
                if (selectedValue!= -1) {
                    setSelection(selectedValue)
                }
            }
        }
    }

    private fun openDependants(cycleId: Int, date: String, dependentsType: DependantsFilter) {
        DependantsActivity.start(
            requireContext(), DependantsUiParam(
                cycleId,
                date,
                dependentsType
            )
        )
    }

    private fun openIneligibilityReasons(cycleId: Int) {
        startActivity(
            IneligibilityReasonsActivity.createIntent(
                requireContext(), IneligibilityReasonsUIParam(cycleId)
            )
        )
    }

    private fun openAppeals() {
        // Builds the appeals address by adding "#/eligibility" to the base URL stored in the app's
        // preferences. This relies on the application being a CAApp.
        WebViewActivity.launcher.launch(
            requireContext(),
            WebViewUiModel(getString(R.string.appeals),
                (requireActivity().application as CAApp).preferenceUtil.getBaseUrl() + "#/eligibility")
        )
    }

    private fun sendEvent(event: PreviousEligibilityEvent) {
        viewModel.sendEvent(event)
    }

    private fun showReapplyDialog(param: ReapplyParams) {
        // Ignores a second ShowReapplyDialog effect while one dialog is already open.
        reapplyDialog.ifNull {
            reapplyDialog = ReapplyDialog2.newInstance(param)
            reapplyDialog?.show(childFragmentManager, ReapplyDialog::class.java.name)
            reapplyDialog?.setOnDismissListener {
                reapplyDialog = null
            }
            reapplyDialog?.setResultListener {
                // Closes the reapply dialog first; its dismiss listener then clears the field.
                // After that, the success dialog for the returned form type is shown.
                reapplyDialog?.dismiss()
                showSuccessDialog(it)
            }
        }
    }

    private fun showSuccessDialog(type: FormType) {
        successDialog.ifNull {
            successDialog = SuccessDialog.newInstance(
                requireContext().getReApplySuccessDialog(
                    type
                )
            )
            // Shown under the same fragment tag as the reapply dialog, which has already been
            // dismissed by this point.
            successDialog?.show(childFragmentManager, ReapplyDialog::class.java.name)
            successDialog?.setOnDismissListener {
                successDialog = null
            }
        }
    }
}

/*
 * Shows the latest eligibility screen by turning view-model state into loading, error and
 * dependants-section visibility, and one-off navigation effects into screen launches and dialogs.
 * User actions and lifecycle triggers reach the view model only as EligibilityEvent values through
 * dispatchEvent, and renderState and handleEffect carry its answers back. Each onResume asks for a
 * refresh. The two dialog fields hold the reapply and success dialogs, and a reapply result closes
 * the first dialog before the second opens.
 */
package sa.gov.ca.app.eligibility.current

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LatestEligibilityBinding
import app.dependants.DependantsFilter
import app.dependants.DependantsUiParam
import app.eligibility.ui.EligibilityEvent
import app.eligibility.ui.EligibilityInfoUiState
import app.eligibility.ui.EligibilityNavigation
import app.eligibility.ui.LatestEligibilityUiState
import app.common.ui.ifNull
import app.eligibility.ui2.IneligibilityReasonsUIParam
import reapply.FormType
import reapply.ReapplyParams
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.dependants.view.DependantsActivity
import sa.gov.ca.app.dialogs.reapply_dialog.view.ReapplyDialog2
import sa.gov.ca.app.dialogs.success_dialog.SuccessDialog
import sa.gov.ca.app.eligibility.getReApplySuccessDialog
import sa.gov.ca.app.eligibility.ineligibility_reasons.view.IneligibilityReasonsActivity
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel

@AndroidEntryPoint
class LatestEligibilityFragment  : CurrentEligibilityHiltFragment<
        LatestEligibilityBinding,
        LatestEligibilityUiState,
        EligibilityNavigation,
        EligibilityEvent,
        LatestEligibilityViewModel>() {

    companion object {
        fun newInstance(): LatestEligibilityFragment {
            return LatestEligibilityFragment()
        }
    }

    override val viewModel: LatestEligibilityViewModel by viewModels()

    private fun sendDependentsEvent() {
        dispatchEvent(EligibilityEvent.OnDependentsClick)
    }

    private fun sendLoadEvent() {
        dispatchEvent(EligibilityEvent.OnRefresh)
    }

    /**
     * Only visibility is bound here. The tap on this section is wired once in setupListeners and
     * goes through the view model rather than opening a screen directly.
     */
    private fun bindDependentsVisibility(info: EligibilityInfoUiState) {
        with(binding.layoutEligibilityDetails.dependentsSection) {
            isVisible = info.showDependants
        }
    }


    /**
     * Loading is pushed on every render, but showError is called only when errorMsg is non-null.
     * Both error flags are passed as false.
     */
    private fun bindStateView(state: LatestEligibilityUiState) {
        with(binding.stateView) {
            showLoading(state.showLoading)
            state.errorMsg?.let {
                showError(it, false, false)
            }
        }
    }


    private fun setupListeners() {
        with(binding) {
            layoutEligibilityDetails.dependentsSection.setOnClickListener { onDependentsClick(it) }

        }
    }


    private fun onDependentsClick(v: View) {
        sendDependentsEvent()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupListeners()
    }


    /**
     * The dependants screen gets the cycle id, date text and filter type from the
     * NavigateToDependants effect unchanged.
     */
    private fun openDependants(
        cycleId: Int,
        date: String,
        dependentsType: DependantsFilter,
    ) {
        DependantsActivity.start(
            requireContext(),
            DependantsUiParam(
                cycleId = cycleId,
                cycleDate = date,
                type = dependentsType,
            )
        )
    }

    private fun openIneligibilityReasons(
        cycleId: Int,
    ) {
        startActivity(
            IneligibilityReasonsActivity.createIntent(
                requireContext(),
                IneligibilityReasonsUIParam(cycleId = cycleId)
            )
        )
    }

    /**
     * No separator is added before "#/eligibility", so the stored base URL must already end where
     * that path should start. The cast throws if the application is not a CAApp.
     */
    private fun openAppeals() {
        WebViewActivity.launch(
            requireContext(),
            WebViewUiModel(
                title = getString(R.string.appeals),
                url = (requireActivity().application as CAApp).preferenceUtil.getBaseUrl() + "#/eligibility"
            )
        )
    }

    /**
     * While state.data is null, the dependants section keeps whatever visibility it last had.
     */
    override fun renderState(state: LatestEligibilityUiState) {
        with(binding) {
            bindStateView(state)
            state.data?.let {
                bindDependentsVisibility(it)
            }
        }
    }


    /**
     * The items come as an effect rather than as state, so the list is filled once for each
     * NotifyListWithData. The details block is made visible then and is never hidden again here.
     */
    private fun showEligibilityDetails( items: List<CustomListView.Item>) = with(binding.layoutEligibilityDetails) {
        root.visibility = View.VISIBLE
        currentEligibilityList.setItems(items)
    }


    override fun inflateBinding(inflater: LayoutInflater,container: ViewGroup?): LatestEligibilityBinding {
        return LatestEligibilityBinding.inflate(layoutInflater)
    }

    /**
     * A Dismiss effect opens the appeals web page. ShowReApplyDialog packs the effect's type and
     * action into ReapplyParams.
     */
    override fun handleEffect(effect: EligibilityNavigation) {
        when(effect){
            is EligibilityNavigation.NotifyListWithData -> {
                showEligibilityDetails(effect.items)
            }
            is EligibilityNavigation.NavigateToDependants -> {
                openDependants(
                    cycleId = effect.cycleId,
                    date = effect.date,
                    dependentsType = effect.dependentsType
                )
            }
            is EligibilityNavigation.NavigateToIneligibilityReasons -> {
                openIneligibilityReasons(cycleId = effect.cycleId)
            }
            is EligibilityNavigation.Dismiss -> {
                openAppeals()
            }
            is EligibilityNavigation.ShowReApplyDialog -> {
               showReapplyDialog(ReapplyParams(type = effect.type, action = effect.action))
            }
        }
    }


    /**
     * Set while a reapply dialog exists. The dialog's dismiss listener sets it back to null.
     */
    private var reapplyDialog: ReapplyDialog2? = null

    private var successDialog: SuccessDialog? = null

    private fun dispatchEvent(event: EligibilityEvent) = viewModel.sendEvent(event)

    /**
     * The refresh is sent on every resume, so coming back from the dependants, reasons or web
     * screens reloads the data.
     */
    override fun onResume() {
        super.onResume()
        sendLoadEvent()
    }

    private fun showReapplyDialog(param: ReapplyParams) {
        // The dialog is built, shown and given its listeners inside the ifNull block on the field.
        // The dismiss listener then clears the field again.
        reapplyDialog.ifNull {
            reapplyDialog = ReapplyDialog2.newInstance(param)
            reapplyDialog?.show(parentFragmentManager, ReapplyDialog2::class.java.name)
            reapplyDialog?.setOnDismissListener { reapplyDialog = null }
            // On a result, the reapply dialog is dismissed first, and then the success dialog for
            // the returned form type is shown.
            reapplyDialog?.setResultListener { form ->
                reapplyDialog?.dismiss()
                showSuccessDialog(form)
            }
        }
    }

    private fun showSuccessDialog(type: FormType) {
        successDialog.ifNull {
            // The dialog's content comes from getReApplySuccessDialog for that form type. The
            // field is cleared by the dismiss listener, just like reapplyDialog.
            successDialog = SuccessDialog.newInstance(param = requireContext().getReApplySuccessDialog(type))
            successDialog?.show(parentFragmentManager, ReapplyDialog2::class.java.name)
            successDialog?.setOnDismissListener { successDialog = null }
        }
    }


}

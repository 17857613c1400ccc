/*
 * Renders a dashboard screen from one DashboardUIState, showing or hiding the eligibility,
 * payment, dependants and profile sections and filling each one from its nested sub-state. Taps
 * become DashboardLoadState values sent to DashboardViewModel through dispatchEvent, and the view
 * model answers with DashboardEvent effects. handleEffect turns those effects into activities, web
 * pages, dialogs or a snackbar. Each resume sends Initial and then Loading. Three nullable dialog
 * fields hold the open reapply, success and IBAN dialogs, and each dialog's dismiss listener sets
 * its field back to null.
 */
package sa.gov.ca.app.home.dashboard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DashboardContentBinding
import app.common.ui.ifNull
import app.common.ui.showSnackbarRes
import app.dependants.DependantsFilter
import app.dependants.DependantsUiParam
import app.dialog.IbanDialogFragment
import app.dialog2.AlertDialogFragment
import app.onboarding.StepItem
import app.onboarding.TourSteps
import app.onboarding.TourTypeParam
import app.ui.userdetails.getApplicationStatusText
import app.util.AppRestarter
import reapply.FormType
import reapply.ReapplyParams
import dashboard.DashboardEligibilityUiState
import dashboard.DashboardEvent
import dashboard.DashboardLoadState
import dashboard.DashboardNotificationsUiState
import dashboard.DashboardPaymentUIState
import dashboard.DashboardProfileUIState
import dashboard.DashboardUIState
import dashboard.DependantsState
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.application.updateiban.UpdateIbanActivity
import sa.gov.ca.app.dependants.view.DependantsActivity
import sa.gov.ca.app.dialogs.reapply_dialog.view.ReapplyDialog2
import sa.gov.ca.app.dialogs.success_dialog.SuccessDialog
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsActivity
import sa.gov.ca.app.eligibility.getReApplySuccessDialog
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel
import sa.gov.ca.app.notifications.NotificationsActivity
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsActivity
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity
import sa.gov.ca.app.tour.TourActivity
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse

@AndroidEntryPoint
class DashboardFragment : DashboardBaseFragment<DashboardContentBinding, DashboardUIState, DashboardEvent, DashboardLoadState, DashboardViewModel>() {

    /**
     * The owner is the fragment itself. NONE skips locking, so this lazy must only be read on the
     * main thread, which is where the view model is accessed.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Builds the view model from the fragment's own ViewModelStore, default creation extras and
     * default factory. Because the owner is this fragment, the fallbacks to CreationExtras.Empty
     * and to this fragment's defaultViewModelProviderFactory only apply if the cast fails.
     */
    private val viewModelLazy : Lazy<DashboardViewModel> = createViewModelLazy(DashboardViewModel::class, { owner.value.viewModelStore }, {
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }, {
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
    })
    // Resolved on first access, not at construction time
    override val viewModel: DashboardViewModel
        get() = viewModelLazy.value
    /**
     * Fragment tag for the force-update dialog on the activity's fragment manager.
     */
    private val dialogDeleteTag = "dialogDelete"
    /**
     * These three fields are null while no dialog of their kind is shown, and each show method
     * sets its field back to null on dismiss.
     */
    private var reapplyDialog: ReapplyDialog2? = null
    private var successDialog: SuccessDialog? = null
    private var confirmDialog: IbanDialogFragment? = null
    /**
     * Read again from the application's preference utility on every access, so it needs an
     * attached activity and reflects the current base URL each time a web page is opened.
     */
    private val portal get() = (requireActivity().application as CAApp).preferenceUtil.getBaseUrl()


    /**
     * Restarts the app whatever button index is passed in. It is used only as the force-update
     * dialog's positive action.
     */
    private val deleteClickListener = DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
        AppRestarter.restart(requireContext())
    }

    /**
     * The unEligible count and the dependants raise-appeal tour button share the
     * showUnEligibleNumber flag, so they always appear and disappear together.
     */
    private fun bindDependantsState(state: DependantsState) = with(binding.dependents) {
        tvDependantsTotalNumber.text = state.totalNumber
        tvDependantsEligibleNumber.text = state.eligibleNumber
        tvDependantsUnEligibleNumber.text = state.unEligibleNumber
        tvDependantsUnEligibleNumber.isGone = !state.showUnEligibleNumber
        btnRaiseAppealDependantsTour.isGone = !state.showUnEligibleNumber
        tvDependantsEligibleNumber.isGone = !state.showEligibleNumber
        tvLastUpdate.text = state.lastUpdate
        // The appeals texts are written only when appeals is non-null. When it is null, the card
        // keeps its earlier texts, and its visibility still follows showAppeals alone.
        state.appeals?.let { appeals ->
            eligibilityAppealsCard.tvAppealsNumber.text = appeals.value
            eligibilityAppealsCard.tvAppeals.text = appeals.title
        }
        eligibilityAppealsCard.root.isGone = !state.showAppeals
    }

    /**
     * eligibilityColor is a color resource and reApplyText is a string resource, both resolved
     * here. The re-apply button and its label share one flag, and so do the raise-appeal button
     * and its tour button.
     */
    private fun bindEligibilityState(state: DashboardEligibilityUiState) = with(binding.eligibility) {
        tvStatus.text = state.eligibilityStatus
        tvStatus.setTextColor(ContextCompat.getColor(requireContext(), state.eligibilityColor))
        tvStatus.setBackgroundResource(state.eligibilityBackground)
        eligibilityJustificationTextView.text = state.eligibilityMessage
        eligibilityJustificationTextView.isGone = !state.showEligibilityMessage
        btnReApply.isGone = !state.showReApplyButton
        reApplyTextView.isGone = !state.showReApplyButton
        btnReApply.text = getString(state.reApplyText)
        btnRaiseAppeal.isGone = !state.showRaiseAppealButton
        btnRaiseAppealTour.isGone = !state.showRaiseAppealButton
        btnVisitPortal.isGone = !state.showPortalWebView
        layoutContentDashboardEligibilityAppeals.root.isGone = !state.showAppeals
        state.appeals?.let { appeals ->
            layoutContentDashboardEligibilityAppeals.tvAppealsNumber.text = appeals.value
            layoutContentDashboardEligibilityAppeals.tvAppeals.text = appeals.title
        }
    }

    /**
     * The badge text is set even while the badge is hidden, so it is already current when
     * showNotificationsNumber turns true.
     */
    private fun bindBadgeState(state: DashboardNotificationsUiState) = with(binding.topBar) {
        badgeText.isGone = !state.showNotificationsNumber
        badgeText.text = state.notificationsNumber
    }

    /**
     * residencyDeductionMessage is a string resource that is resolved even when its view is
     * hidden, so it must always hold a valid id. The status colour is read through root.context,
     * not requireContext.
     */
    private fun setPaymentState(state: DashboardPaymentUIState) = with(binding.payment) {
        monthlyPaymentTextView.text = state.paymentDate
        costValueTextView.text = state.amountPaid
        tvResidencyMsg.isGone = !state.showResidencyDeductionMessage
        tvResidencyMsg.text = getString(state.residencyDeductionMessage)
        btnRaiseAppeal.isGone = !state.showRaiseAppealButton
        llPaymentDeduction.isGone = !state.showPaymentDeductionMessage
        tvPaymentMsg.text = state.paymentDeductionMessage
        contentDashboardActions.tvResumePaymentTitle.text = state.resumePaymentTitle
        contentDashboardActions.btnUpdateIban.isGone  = !state.showUpdateIBanButton
        tvZeroMsg.text = state.zeroMessage
        tvZeroMsg.isGone = !state.showZeroMessage
        contentDashboardActions.root.isGone = !state.showResumePayment
        tvPaymentState.isGone = !state.showPaymentState
        tvPaymentState.text = state.paymentStateText
        // paymentStatTextColor and paymentStatBackground are resource ids, used the same way as
        // the eligibility status chip.
        tvPaymentState.setTextColor(ContextCompat.getColor(root.context, state.paymentStatTextColor))
        tvPaymentState.setBackgroundResource(state.paymentStatBackground)
        tvDueDate.text = state.dueDate
        state.appeals?.let { appeals ->
            layoutContentDashboardPaymentAppeals.tvAppealsNumber.text = appeals.value
            layoutContentDashboardPaymentAppeals.tvAppeals.text = appeals.title
        }
        layoutContentDashboardPaymentAppeals.root.isGone = !state.showAppeals
    }

    /**
     * The profile section's visibility comes from showReUploadButton. The status text comes from
     * getApplicationStatusText for the given applicationStatus.
     */
    private fun bindBeneficiaryState(state: DashboardProfileUIState) = with(binding.beneficiaryProfile) {
        lastUpdateText.text = state.lastMobileStatusUpdate
        attachmentsStatusText.text = getApplicationStatusText(requireContext(), state.applicationStatus)
        profileSection.root.isGone = !state.showReUploadButton
    }

    /**
     * Shown on the activity's fragment manager, not the child or parent one. Its only button
     * restarts the app.
     */
    private fun showForceUpdateDialog() {
        AlertDialogFragment().apply {
            setTitleResId(R.string.force_update_title)
            setMessageResId(R.string.force_update_message)
            setPositiveButtonResId(R.string.update_button)
            setPositiveListener(deleteClickListener)
            // With setDialogCancelable(false), back presses and outside taps do not dismiss the dialog.
            setDialogCancelable(false)
            show(this@DashboardFragment.requireActivity().supportFragmentManager, dialogDeleteTag)
        }
    }

    /**
     * Nothing is shown if a reapply dialog is already held. On a result, the dialog is dismissed,
     * which clears the field through the dismiss listener. The success dialog for the returned
     * FormType then opens, and Empty is sent to the view model.
     */
    private fun showReapplyDialog(params: ReapplyParams) {
        reapplyDialog.ifNull  {
            reapplyDialog = ReapplyDialog2.newInstance(params)
            reapplyDialog?.show(parentFragmentManager, ReapplyDialog2::class.java.name)
            reapplyDialog?.setOnDismissListener { reapplyDialog = null; }
            reapplyDialog?.setResultListener {
                reapplyDialog?.dismiss()
                showAppealTypeDialog(it)
                dispatchEvent(DashboardLoadState.Empty)
            }
        }
    }

    /**
     * The success dialog is built from the text that getReApplySuccessDialog gives for the
     * FormType. It reuses ReapplyDialog2's class name as its fragment tag.
     */
    private fun showAppealTypeDialog(type: FormType) {
        successDialog.ifNull  {
            successDialog = SuccessDialog.newInstance(requireContext().getReApplySuccessDialog(type))
            successDialog?.show(parentFragmentManager, ReapplyDialog2::class.java.name)
            successDialog?.setOnDismissListener { successDialog = null }
        }
    }

    private fun showTour(title: String, steps: List<StepItem>) {
        TourActivity.start(requireContext(), TourTypeParam(title, steps))
    }

    /**
     * On confirm, Success goes to the view model first, and only then does the dialog dismiss and
     * clear confirmDialog.
     */
    private fun showConfirmDialog() {
        confirmDialog.ifNull  {
            confirmDialog = IbanDialogFragment.newInstance()
            confirmDialog?.show(parentFragmentManager, IbanDialogFragment::class.java.name)
            confirmDialog?.setOnDismissListener { confirmDialog = null }
            // Success is sent before the dialog is dismissed.
            confirmDialog?.setOnConfirmListener {
                dispatchEvent(DashboardLoadState.Success)
                confirmDialog?.dismiss()
            }
        }
    }

    /**
     * Every user action reaches the view model as a DashboardLoadState value. The pairing of each
     * action with its value is fixed only by the handlers below, for example re-apply sends Error
     * and refresh sends Refreshing.
     */
    private fun dispatchEvent(event: DashboardLoadState) {
        viewModel.sendEvent(event)
    }

    /**
     * The screen's start-up request is the Loading state.
     */
    private fun dispatchInitEvent() {
        dispatchEvent(DashboardLoadState.Loading)
    }

    /**
     * A tap on the eligible-dependants count is sent as Cancelled.
     */
    private fun dispatchDependantsEvent() {
        dispatchEvent(DashboardLoadState.Cancelled)
    }

    /**
     * A tap on the unEligible-dependants count is sent as Submitted.
     */
    private fun dispatchDependantsTourEvent() {
        dispatchEvent(DashboardLoadState.Submitted)
    }

    /**
     * Runs once from initViews. The whole eligibility and payment cards also have listeners. Their
     * buttons have their own listeners and take their own taps, so the card handler runs only for
     * taps elsewhere on the card.
     */
    private fun setClickListeners() = with(binding){
        eligibility.layoutContentDashboardEligibilityAppeals.root.setOnClickListener(::onEligibilityAppealsClick)
        dependents.eligibilityAppealsCard.root.setOnClickListener(::onDependantsAppealsClick)
        payment.layoutContentDashboardPaymentAppeals.root.setOnClickListener(::onPaymentAppealsClick)
        eligibility.btnReApply.setOnClickListener(::onReApplyClick)
        beneficiaryProfile.profileSection.applicationButton.setOnClickListener(::onApplicationClick)
        eligibility.btnVisitPortal.setOnClickListener(::onVisitPortalClick)
        eligibility.btnRaiseAppeal.setOnClickListener(::onEligibilityWebClick)
        payment.contentDashboardActions.btnUpdateIban.setOnClickListener(::onApplyDialogClick)
        topBar.notificationLayout.setOnClickListener(::onNotificationsClick)
        payment.contentDashboardActions.btnResumePayment.setOnClickListener(::onBeneficiaryTapClick)
        payment.btnRaiseAppeal.setOnClickListener(::onPaymentAppealClick)
        eligibility.btnRaiseAppealTour.setOnClickListener(::onPrimaryRaiseAppealClick)
        eligibility.root.setOnClickListener(::onHomeEligibilityClick)
        payment.root.setOnClickListener(::onHomePaymentClick)
        dependents.tvDependantsEligibleNumber.setOnClickListener(::onDependantsActionClick)
        dependents.tvDependantsUnEligibleNumber.setOnClickListener(::onDependantsTourClick)
        dependents.btnRaiseAppealDependantsTour.setOnClickListener(::onDependantRaiseAppealClick)
    }

    private fun onEligibilityAppealsClick(view : View){
        startActivity(EligibilityAppealsActivity.createIntent(requireContext()))
    }

    /**
     * The dependants appeals card opens the same eligibility appeals list as the eligibility card.
     */
    private fun onDependantsAppealsClick(view : View){
        startActivity(EligibilityAppealsActivity.createIntent(requireContext()))
    }

    /**
     * Raising a payment appeal is sent as Retry, and the view model chooses what follows.
     */
    private fun onPaymentAppealClick(view : View){
        dispatchEvent(DashboardLoadState.Retry)
    }

    private fun onPrimaryRaiseAppealClick(view : View){
        // The tour title is the resource text followed by a space, an Arabic question mark and a
        // space.
        showTour(getString(R.string.raise_appeal_for_primary_user)+" ؟ ", TourSteps.appealForPrimaryUserSteps)
    }

    private fun onHomeEligibilityClick(view : View){
        // The tap is ignored unless the host activity is HomeActivity.
        if (requireActivity() is HomeActivity){
            (requireActivity() as HomeActivity).openEligibility()
        }
    }

    private fun onHomePaymentClick(view : View){
        if (requireActivity() is HomeActivity){
            (requireActivity() as HomeActivity).openPayment()
        }
    }

    private fun onDependantsActionClick(view : View){
        dispatchDependantsEvent()
    }

    private fun onDependantsTourClick(view : View){
        dispatchDependantsTourEvent()
    }

    private fun onDependantRaiseAppealClick(view : View){
        showTour(getString(R.string.raise_appeal_for_dependent)+" ؟ ", TourSteps.appealForDependentSteps)
    }

    private fun onPaymentAppealsClick(view : View){
        startActivity(PaymentAppealsActivity.createIntent(requireContext()))
    }

    /**
     * Re-apply is sent as Error. The re-apply dialog opens only if the view model answers with
     * ShowReApplyDialog.
     */
    private fun onReApplyClick(view : View){
        dispatchEvent(DashboardLoadState.Error)
    }

    private fun onApplicationClick(view : View){
        openApplicationFormWebView()
    }

    private fun onVisitPortalClick(view : View){
        openApplicationWebView()
    }

    private fun onEligibilityWebClick(view : View){
        // Opens the portal's eligibility route with the appeals title and the flag set to false.
        // openEligibilityWebView opens the same route with the application label and the flag set
        // to true.
        WebViewActivity.launcher.launch(requireContext(), WebViewUiModel(getString(R.string.appeals), portal + "#/eligibility", false))
    }

    /**
     * The IBAN button first asks for confirmation. Only the confirm action tells the view model.
     */
    private fun onApplyDialogClick(view : View){
        showConfirmDialog()
    }

    private fun onNotificationsClick(view : View){
        NotificationsActivity.start(requireContext())
    }

    private fun onBeneficiaryTapClick(view : View){
        // The resume-payment button is sent as Refreshing.
        dispatchEvent(DashboardLoadState.Refreshing)
    }

    /**
     * The dependants list opens with the cycle, date and filter carried by the
     * NavigateToDependants effect.
     */
    private fun openDependants(cycleId: Int, date: String,dependentsType: DependantsFilter) {
        DependantsActivity.start(requireContext(), DependantsUiParam(cycleId, date, dependentsType))
    }

    private fun openUpdateIban(bankAccountInfoResponse: BankAccountInfoResponse) {
        startActivity(UpdateIbanActivity.launcher.createIntent(requireActivity(), bankAccountInfoResponse))
    }

    /**
     * Opens the portal's application route 6 with the flag set to true. The profile button's
     * openApplicationFormWebView uses route 5 with the flag set to false.
     */
    private fun openApplicationWebView() {
        WebViewActivity.launcher.launch(requireContext(),
            WebViewUiModel(getString(R.string.label_application),
                portal + "#/application/6", true))
    }

    private fun openEligibilityWebView() {
        WebViewActivity.launcher.launch(requireContext(),
            WebViewUiModel(getString(R.string.label_application),
                portal + "#/eligibility", true))
    }

    private fun openApplicationFormWebView() {
        WebViewActivity.launcher.launch(requireContext(),
            WebViewUiModel(getString(R.string.label_application),
                portal + "#/application/5", false))
    }

    /**
     * Dismiss opens the eligibility web view and NavigateBack shows the force-update dialog.
     * NavigateToFaq opens the raise-payment-appeal screen with the effect's payment.
     */
    override fun handleEffect(effect: DashboardEvent) {
        when (effect) {
            is DashboardEvent.ShowMessage -> requireActivity().showSnackbarRes(effect.message)
            is DashboardEvent.UpdateIban -> openUpdateIban(effect.data)
            is DashboardEvent.ShowReApplyDialog -> showReapplyDialog(ReapplyParams(effect.type, effect.action))
            is DashboardEvent.NavigateToFaq -> startActivity(RaisePaymentAppealActivity.createIntent(requireContext(), effect.payment))
            is DashboardEvent.NavigateToDependants -> openDependants(effect.cycleId,effect.date,effect.dependentsType)
            DashboardEvent.Dismiss -> openEligibilityWebView()
            DashboardEvent.NavigateBack -> showForceUpdateDialog()
        }
    }

    /**
     * Each section is hidden unless its flag is exactly true, so a null data hides all four
     * sections. A sub-state is bound only when it is non-null, so its views keep their last values
     * otherwise.
     */
    override fun renderState(state: DashboardUIState) {
        with(binding) {
            stateView.showLoading(state.showLoading)
            // The error is shown only when the message is non-null. No call is made here to clear
            // an error shown before.
            state.errorMessage?.let { message -> stateView.showError(message) }
            topBar.userFullNameText.text = state.userName
            eligibility.root.isGone = state.data?.showEligibility != true
            payment.root.isGone = state.data?.showPayment != true
            dependents.root.isGone = state.data?.showDependents != true
            beneficiaryProfile.root.isGone = state.data?.showBeneficiaryProfile != true
            state.data?.notifications?.let { data -> bindBadgeState(data) }
            state.data?.eligibility?.let { data -> bindEligibilityState(data) }
            state.data?.payment?.let { data -> setPaymentState(data) }
            state.data?.dependants?.let { data -> bindDependantsState(data) }
            state.data?.profile?.let { data -> bindBeneficiaryState(data) }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardContentBinding {
        // Inflates with the fragment's own layoutInflater and no parent. The passed inflater and
        // container are not used.
        return DashboardContentBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from each activity or web page opened here.
        // Initial is always sent before Loading.
        dispatchEvent(DashboardLoadState.Initial)
        // Sends Loading, so every resume asks for a fresh load after Initial.
        dispatchInitEvent()
    }

    /**
     * Only wires click listeners. All content comes later through renderState.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setClickListeners()
    }
}

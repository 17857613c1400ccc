/*
 * Shows the ineligibility reasons for one cycle and dependant, and offers a link to the appeals
 * web page. The cycle id and dependant NIN arrive as a parcelable extra that createIntent puts on
 * the Intent. initViews sends a load event to the view model. NotifyData effects are turned into
 * list rows through getIneligibilityReasonsItems. renderState mirrors the loading flag and error
 * message from the view model's state onto the same list view.
 */
package sa.gov.ca.app.eligibility.ineligibility_reasons.view

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.IneligibilityReasonsBinding
import app.eligibility.ui2.GetIneligibilityReasonsEvent
import app.eligibility.ui2.IneligibilityReasonsEvent
import app.eligibility.ui2.IneligibilityReasonsUIParam
import app.eligibility.ui2.IneligibilityReasonsUIState
import app.util.LocaleStringProvider
import javax.inject.Inject
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.eligibility.getIneligibilityReasonsItems
import sa.gov.ca.app.eligibility.ineligibility_reasons.viewmodel.IneligibilityReasonsViewModel
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel

@AndroidEntryPoint
class IneligibilityReasonsActivity :
    IneligibilityReasonsHiltActivity<IneligibilityReasonsBinding, IneligibilityReasonsUIState, IneligibilityReasonsEvent, GetIneligibilityReasonsEvent, IneligibilityReasonsViewModel>() {

    @Inject
    lateinit var stringProvider: LocaleStringProvider

    private val reasonsViewModel: IneligibilityReasonsViewModel by viewModels()

    private val uiMapper by lazy {
        // Resolved lazily, on first use in initViews; the !! throws if the extra or the extras
        // bundle is absent, so the activity must be started through createIntent.
        intent.extras?.getParcelable<IneligibilityReasonsUIParam>(IneligibilityReasonsUIMapper)!!
    }

    companion object {
        /**
         * The same key is used for writing the param in createIntent and for reading it in
         * uiMapper, so the two stay in step.
         */
        private const val IneligibilityReasonsUIMapper = "IneligibilityReasonsUIMapper"
        fun createIntent(context: Context, param: IneligibilityReasonsUIParam): Intent =
            Intent(context, IneligibilityReasonsActivity::class.java).apply {
                putExtra(IneligibilityReasonsUIMapper, param)
            }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.details)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun openAppealsWebView() {
        WebViewActivity.launch(
            this,
            WebViewUiModel(
                title = getString(R.string.appeals),
                url = (application as CAApp).preferenceUtil.getBaseUrl() + "#/eligibility-dependents/page/0"
            )
        )
    }

    /**
     * The base class reaches the view model through this override, which hands back the instance
     * built by the viewModels() delegate.
     */
    override val viewModel: IneligibilityReasonsViewModel get() = reasonsViewModel

    private fun dispatchEvent(event: GetIneligibilityReasonsEvent) {
        viewModel.sendEvent(event)
    }

    override fun createBinding(): IneligibilityReasonsBinding {
        return IneligibilityReasonsBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        setupToolbar()
        // dependentNin from the param becomes the event's dependantNin; the view model passes both
        // values unchanged into the use-case request.
        dispatchEvent(GetIneligibilityReasonsEvent.GetIneligibilityReasonsData(uiMapper.cycleId, uiMapper.dependentNin))
    }

    override fun handleEffect(effect: IneligibilityReasonsEvent) {
        when (effect) {
            is IneligibilityReasonsEvent.NotifyData -> {
                // Rows for every reason are flattened in order into one list, so the view receives
                // a single setItems call per NotifyData.
                val items = ArrayList<CustomListView.Item>()
                effect.data.forEach { reason ->
                    val reasonItems = getIneligibilityReasonsItems(stringProvider, reason) { openAppealsWebView() }
                    items.addAll(reasonItems)
                }
                binding.ineligibilityReasonsDetails.setItems(items)
            }
        }
    }

    override fun renderState(state: IneligibilityReasonsUIState) {
        binding.ineligibilityReasonsDetails.showProgressBar(state.showLoading)
        // A null errorMessage makes no call at all, so showMessage is only ever given a real
        // string.
        state.errorMessage?.let {
            binding.ineligibilityReasonsDetails.showMessage(it)
        }
    }
}

/*
 * Shows the dependants for one cycle in a list, driven by a view model through an MVI loop. The
 * launch parameter arrives as a parcelable extra. initViews sets up the toolbar, sends a
 * GetDependants action built from that parameter to the view model, and wires the recycler.
 * renderState then applies each new state to the title, the list and the state view. Tapping an
 * item opens the ineligibility reasons screen for that dependant's nin in the same cycle.
 */
package sa.gov.ca.app.dependants.view

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DependantsBinding
import app.dependants.DependantsAction
import app.dependants.DependantsEvent
import app.dependants.DependantsUIState
import app.dependants.DependantsUiParam
import app.eligibility.ui2.IneligibilityReasonsUIParam
import sa.gov.ca.app.dependants.viewmodel.DependantsViewModel
import sa.gov.ca.app.eligibility.ineligibility_reasons.view.IneligibilityReasonsActivity

class DependantsActivity :
        DependantsMviActivity<
                DependantsBinding,
                DependantsUIState,
                DependantsEvent,
                DependantsAction,
                DependantsViewModel
                >() {

    // Assigned only in setupRecycler, and renderState reads it, so no state may be rendered before
    // initViews has run setupRecycler.
    private lateinit var adapter: DependantsAdapter

    override val viewModel: DependantsViewModel by viewModels()

    // Read once on first use; the !! throws if the activity was started without this extra, so
    // callers should launch it through start.
    private val uiParam: DependantsUiParam by lazy {
        intent.getParcelableExtra<DependantsUiParam>(KEY_UI_PARAM)!!
    }

    override fun renderState(state: DependantsUIState) {

        state.title?.let { title ->
            setTitle(getString(title))
        }

        adapter.submitList(state.dependants)

        // The empty and error messages are each shown only when non-null; if both are set, the
        // error call runs last.
        state.emptyMessage?.let { message -> binding.stateView.showEmpty(message) }
        state.errorMessage?.let { message -> binding.stateView.showError(message) }
    }

    override fun initViews() {

        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        dispatchInitialEvent()

        setupRecycler()
    }

    override fun createBinding(): DependantsBinding {
        return DependantsBinding.inflate(layoutInflater)
    }

    // Effects from the view model are ignored.
    override fun handleEffect(effect: DependantsEvent) = Unit

    private fun dispatchInitialEvent() {
        dispatchEvent(
            DependantsAction.GetDependants(
                uiParam.cycleId,
                uiParam.cycleDate,
                uiParam.type
            )
        )
    }

    private fun setupRecycler() {

        adapter = DependantsAdapter()
        // The cycle id comes from the launch parameter, not from the tapped item; only the nin is
        // taken from the item.
        adapter.onItemClick = { dependantItemUIState ->
            openIneligibilityReasons(uiParam.cycleId, dependantItemUIState.nin)
        }
        val layoutManager = LinearLayoutManager(this)

        binding.dependents.adapter = adapter
        binding.dependents.layoutManager = layoutManager
        binding.dependents.isNestedScrollingEnabled = false
    }

    private fun openIneligibilityReasons(cycleId: Int, dependentNin: Long?) {
        startActivity(
            IneligibilityReasonsActivity.createIntent(
                this,
                IneligibilityReasonsUIParam(
                    cycleId,
                    dependentNin
                )
            )
        )
    }

    private fun dispatchEvent(events: DependantsAction) {
        viewModel.sendEvent(events)
    }

    companion object {

        private const val KEY_UI_PARAM = "DependantsUIParam"

        fun start(context: Context, param: DependantsUiParam) {
            val intent = Intent(context, DependantsActivity::class.java)
            intent.putExtra(KEY_UI_PARAM, param)
            context.startActivity(intent)
        }
    }
}

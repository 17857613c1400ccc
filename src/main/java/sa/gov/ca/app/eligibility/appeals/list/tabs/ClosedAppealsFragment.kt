/*
 * Shows the closed appeals from the activity-wide appeals state in one tab. Each emitted state
 * toggles the progress bar, rebuilds the list from previousAppeals and shows
 * previousAppealErrorMessage when it is set. onViewCreated starts collecting, bindState splits the
 * state, and bindAppeals turns each appeal into a nested CustomListView that createAppealView
 * fills from buildDetailRows.
 */
package sa.gov.ca.app.eligibility.appeals.list.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.EligibilityAppealsTabBinding
import app.util.LocaleStringProvider
import appeals.AppealsItemUiState
import appeals.buildDetailRows
import appeals.AppealsUiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsViewModel

@AndroidEntryPoint
class ClosedAppealsFragment :
    EligibilityAppealsSecondTabBaseFragment<EligibilityAppealsTabBinding>() {

    /**
     * Scoped to the host activity, so this tab shares one view model instance with any other
     * fragment there that asks for this type.
     */
    val viewModel: EligibilityAppealsViewModel by activityViewModels()

    @Inject
    lateinit var stringProvider: LocaleStringProvider

    private fun createAppealView(appealUi: AppealsItemUiState): CustomListView {
        val customListView = CustomListView(requireContext())
        customListView.setItems(buildDetailRows(stringProvider, appealUi))
        return customListView
    }

    /**
     * Runs on every emission; a null error message just skips showMessage.
     */
    private fun bindState(state: AppealsUiState) = with(binding.appealsListView) {
        showProgressBar(state.showLoading)
        bindAppeals(state.previousAppeals)
        state.previousAppealErrorMessage?.let { showMessage(it) }
    }

    /**
     * Builds a new list each call, so an empty appeals list still reaches setItems2; each entry is
     * tagged with its appeal number as text, so number 42 gives the tag "42".
     */
    private fun bindAppeals(latestAppeals: List<AppealsItemUiState>) {
        val items = arrayListOf<CustomListView.TaggedItem>()
        latestAppeals.forEach { appealUi ->
            items.add(CustomListView.TaggedItem(createAppealView(appealUi), appealUi.number.toString()))
        }
        binding.appealsListView.setItems2(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope ends with the view, so bindState never reaches a destroyed
        // binding; repeatOnLifecycle stops collecting below STARTED and restarts on return.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest would cancel an unfinished block when a newer state arrives, but
                // bindState never suspends, so each bind completes.
                viewModel.stateFlow.collectLatest {
                    bindState(it)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): EligibilityAppealsTabBinding {
        return EligibilityAppealsTabBinding.inflate(layoutInflater)
    }
}

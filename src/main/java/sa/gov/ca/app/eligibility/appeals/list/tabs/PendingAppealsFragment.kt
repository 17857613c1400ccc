/*
 * Shows the pending appeals from the same activity-wide appeals state as the closed tab, reading
 * latestAppeals and latestAppealErrorMessage instead. Each emitted state drives the progress bar,
 * a full rebuild of the list and an optional error message. Data flows from stateFlow through
 * bindState into bindAppeals, which wraps each appeal in a nested CustomListView built by
 * createAppealView.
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
class PendingAppealsFragment : EligibilityAppealsTabBaseFragment<EligibilityAppealsTabBinding>() {

    /**
     * Obtained from the activity, so this tab and the closed tab see one shared instance when both
     * run in the same activity.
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
     * Called for each new state; showMessage is called only when latestAppealErrorMessage is
     * non-null.
     */
    private fun bindState(state: AppealsUiState) = with(binding.appealsListView) {
        showProgressBar(state.showLoading)
        bindAppeals(state.latestAppeals)
        state.latestAppealErrorMessage?.let { showMessage(it) }
    }

    /**
     * Creates every row again on each call; an empty list is still handed to setItems2, and each
     * row is tagged with its appeal number, so number 7 becomes "7".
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

        // Collection is tied to the view, not the fragment, so it stops when the view is
        // destroyed; below STARTED it is cancelled and then restarted.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A newer state would cancel a running block, but bindState has no suspension
                // points and always finishes.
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

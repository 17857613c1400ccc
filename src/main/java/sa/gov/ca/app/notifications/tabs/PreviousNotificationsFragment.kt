/*
 * Shows the previous-notifications tab as a vertical list backed by the activity-scoped
 * NotificationsViewModel. The RecyclerView is set up with the injected adapter first, and then the
 * view model's state flow is collected while the screen is started. Each state replaces the list
 * and decides whether an empty message is shown.
 */
package sa.gov.ca.app.notifications.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NotificationsTabBinding
import app.util.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sa.gov.ca.app.notifications.NotificationsAdapter
import sa.gov.ca.app.notifications.NotificationsUiState
import sa.gov.ca.app.notifications.NotificationsViewModel

class PreviousNotificationsFragment:
    NotificationsDetailBaseFragment<NotificationsTabBinding>() {

    /**
     * Scoped to the activity, so every fragment there using activityViewModels shares this
     * instance and its state stream.
     */
    val viewModel: NotificationsViewModel by activityViewModels()

    @Inject
    lateinit var previousNotificationsAdapter: NotificationsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Collection stops below STARTED and resumes on the next start, and collectLatest drops an
        // unfinished render once a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collectLatest {
                    renderState(it)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvNotifications.apply {
            layoutManager = LinearLayoutManager(context)
            // The fixed 24 is passed as is, with no density conversion here.
            addItemDecoration(
                SpacingItemDecoration(
                    spacingPx = 24
                )
            )
            adapter = previousNotificationsAdapter
        }
    }

    private fun renderState(state: NotificationsUiState) {
        with(binding) {
            previousNotificationsAdapter.submitList(state.previousNotification)
            // The error message is sent only when showEmptyPreviousNotificationList is true, and
            // null is sent otherwise.
            stateView.showEmpty(
                emptyMessage = state.previousNotificationErrorMessage.takeIf { state.showEmptyPreviousNotificationList }
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationsTabBinding {
        return NotificationsTabBinding.inflate(layoutInflater)
    }
}

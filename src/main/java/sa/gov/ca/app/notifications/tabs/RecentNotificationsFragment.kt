/*
 * Shows the recent-notifications tab, mirroring the previous tab but reading the
 * latest-notification fields of the same shared NotificationsUiState. The list is configured
 * before collection starts, so the first emitted state goes to an adapter that is already
 * attached. Each collected state resubmits the list and sets the empty message.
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

class RecentNotificationsFragment:
    NotificationsTabBaseFragment<NotificationsTabBinding>() {

    /**
     * This is the same activity-scoped view model the other tab reads, so one state update reaches
     * both tabs.
     */
    val viewModel: NotificationsViewModel by activityViewModels()

    @Inject
    lateinit var recentNotificationsAdapter: NotificationsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Launched in the view lifecycle's scope, so the job is cancelled with the view, and each
        // started period restarts collection from the flow's current state.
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
            addItemDecoration(
                SpacingItemDecoration(
                    spacingPx = 24
                )
            )
            // The injected adapter is attached here, and renderState only submits lists to it.
            adapter = recentNotificationsAdapter
        }
    }

    private fun renderState(state: NotificationsUiState) {
        with(binding) {
            recentNotificationsAdapter.submitList(state.latestNotification)
            // takeIf returns latestNotificationErrorMessage when showEmptyLatestNotificationList
            // is true and null otherwise, and that result is what showEmpty receives.
            stateView.showEmpty(
                emptyMessage = state.latestNotificationErrorMessage.takeIf { state.showEmptyLatestNotificationList }
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationsTabBinding {
        return NotificationsTabBinding.inflate(layoutInflater)
    }
}

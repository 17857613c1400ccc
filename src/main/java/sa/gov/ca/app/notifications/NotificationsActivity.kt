/*
 * Presents notifications in two tabs, recent and previous, on top of a shared base activity that
 * supplies the binding and calls renderState with each new state from the view model. Setup
 * configures the toolbar, asks the view model to load, then attaches both tab fragments; rendering
 * only toggles the loading view and the tab container.
 */
package sa.gov.ca.app.notifications

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import binding.NotificationsBinding
import sa.gov.ca.R
import sa.gov.ca.app.notifications.tabs.PreviousNotificationsFragment
import sa.gov.ca.app.notifications.tabs.RecentNotificationsFragment
import sa.gov.ca.utils.custom_views.tabs.TabItem

class NotificationsActivity : NotificationsBaseActivity<NotificationsBinding, NotificationsUiState, NotificationsViewModel>() {


    override val viewModel: NotificationsViewModel by viewModels()



    override fun createBinding() = NotificationsBinding.inflate(layoutInflater)


    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_notifications)
            setDisplayHomeAsUpEnabled(true)

        }
    }

    private fun fetchNotifications() {
        viewModel.loadNotifications()
    }

    override fun renderState(state: NotificationsUiState) {
        binding.loadingView.showLoading(state.showLoading)
        // Uses GONE rather than INVISIBLE, so the hidden tabs take no layout space.
        binding.caTabsView.visibility = if (state.showContent) View.VISIBLE else View.GONE
    }

    override fun setUpViews() {
        setupToolbar()
        fetchNotifications()
        binding.caTabsView.setTabs(
            this,
            listOf(
                TabItem(getString(R.string.label_recent_notifications), RecentNotificationsFragment()),
                TabItem(getString(R.string.label_previous_notifications), PreviousNotificationsFragment())
            )
        )

    }

    companion object {
        /**
         * Starts without flags, so the screen is pushed onto the caller's existing task.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationsActivity::class.java))
        }
    }





}

/*
 * Screen with two recycler lists of tickets, current and past, fed by TicketsViewModel. setUpViews
 * sets up the toolbar, click handlers and recyclers, then asks the view model to load tickets.
 * Each TicketsUiState then reaches renderState, which pushes both lists into their adapters and
 * toggles the loading, error and empty-list messages.
 */
package sa.gov.ca.app.tickets.list

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TicketListBinding
import sa.gov.ca.R
import sa.gov.ca.app.tickets.raise.RaiseTicketActivity

class TicketsActivity :
    TicketsBase<TicketListBinding, TicketsUiState, TicketsViewModel>()
{
    override val viewModel: TicketsViewModel by viewModels()

    companion object {}

    /**
     * Both adapters are lateinit and must be assigned before setUpViews runs. Otherwise the first
     * access in bindClickListeners throws UninitializedPropertyAccessException.
     */
    lateinit var currentTicketsAdapter: TicketsAdapter
    lateinit var pastTicketsAdapter: TicketsAdapter

    private fun bindClickListeners() {
        binding.raiseTicketButton.setOnClickListener { onRaiseTicketClicked(this, it) }
        currentTicketsAdapter.setOnItemClickListener { ticketId ->
            // Do nothing
        }
        pastTicketsAdapter.setOnItemClickListener { ticketId ->
            // Do nothing
        }
    }

    /**
     * Starts RaiseTicketActivity through its createIntent factory.
     */
    private fun onRaiseTicketClicked(activity: TicketsActivity, it: View) {
        activity.startActivity(RaiseTicketActivity.createIntent(activity))
    }

    private fun setupRecyclers() {
        binding.currentTicketsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = currentTicketsAdapter
        }

        binding.pastTicketsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pastTicketsAdapter
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarContent.toolbar)
        supportActionBar?.let {
            it.setTitle(getString(R.string.label_raise_ticket))
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun renderState(state: TicketsUiState) {
        with(binding) {
            stateView.showLoading(state.showLoading)
            // showMessage runs on every render while errorMessage is non-null, not only when the
            // message first appears.
            state.errorMessage?.let { showMessage(it) }

            currentTicketsAdapter.submitList(state.currentTickets)
            pastTicketsAdapter.submitList(state.pastTickets)

            // The empty-list text is always set; only the matching showEmpty flag decides whether
            // the message row is visible or gone.
            currentTicketsMessage.messageText.text = state.currentTicketsErrorMessage
            currentTicketsMessage.root.visibility = if(state.showEmptyCurrentTickets) View.VISIBLE else View.GONE

            pastTicketsMessage.messageText.text = state.pastTicketsErrorMessage
            pastTicketsMessage.root.visibility = if(state.showEmptyPastTickets) View.VISIBLE else View.GONE
        }
    }

    override fun setUpViews() {
        setupToolbar()
        bindClickListeners()
        setupRecyclers()

        // Called after setupRecyclers, so the adapters are attached before the view model is asked
        // for tickets.
        viewModel.loadTickets()
    }

    override fun createBinding(): TicketListBinding =
        TicketListBinding.inflate(layoutInflater)

}

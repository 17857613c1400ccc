/*
 * Recycler adapter that renders TicketItemUIState rows, with ListAdapter working out list changes
 * through the diff callback on each submitList. Each holder inflates a ticket item layout and
 * resolves the row's status text and colour from resource ids.
 */
package sa.gov.ca.app.tickets.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutTicketItemBinding

class TicketsAdapter :
    ListAdapter<TicketItemUIState, TicketsAdapter.TicketViewHolder>(
        TicketDiffCallback
    )
{
    /**
     * Both checks use full data-class equality. A row whose status changes while its id stays the
     * same therefore counts as a different item, and DiffUtil reports a removal plus an insertion
     * rather than an in-place change.
     */
    private object TicketDiffCallback : DiffUtil.ItemCallback<TicketItemUIState>() {
        override fun areItemsTheSame(oldItem: TicketItemUIState, newItem: TicketItemUIState):
            Boolean =
                oldItem == newItem

        override fun areContentsTheSame(oldItem: TicketItemUIState, newItem: TicketItemUIState):
            Boolean =
                oldItem == newItem
    }

    /**
     * Set through setOnItemClickListener; a new listener replaces any earlier one.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    inner class TicketViewHolder(private val bind: LayoutTicketItemBinding): RecyclerView.ViewHolder(bind.root) {
        private fun bindData(item: TicketItemUIState) {
            bind.ticketNumber.text = item.id
            bind.ticketCategory.text = item.category
            bind.ticketDate.text = item.date
            // statusValue must be a string resource id and statusColor a colour resource id, or
            // these lookups throw Resources.NotFoundException.
            bind.ticketStatus.text = bind.root.context.getString(item.statusValue)
            bind.ticketStatus.setTextColor(bind.root.context.resources.getColor(item.statusColor))
        }

        fun bind(item: TicketItemUIState) {
            bindData(item)
        }
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder
    {
        val binding = LayoutTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketViewHolder(binding)
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }
}

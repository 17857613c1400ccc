/*
 * Binds a list of dependant UI states to rows, styling each row's status text with the colour and
 * background resource ids carried in the state. ListAdapter diffs each submitted list on a
 * background thread and rebinds only the rows that changed. Rows for ineligible dependants show a
 * details view and forward taps to onItemClick, which the hosting screen sets.
 */
package sa.gov.ca.app.dependants.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DependantItemBinding
import app.dependants.DependantItemUIState

class DependantsAdapter : ListAdapter<DependantItemUIState, DependantsAdapter.DependantViewHolder>(DependantDiffCallback) {

    /**
     * When null, taps are ignored; it is invoked only from rows whose item is not eligible.
     */
    var onItemClick: ((DependantItemUIState) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DependantViewHolder {
        val viewBinding = DependantItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DependantViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: DependantViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DependantViewHolder(private val binding: DependantItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DependantItemUIState) {
            bindDetails(item)
        }

        private fun bindDetails(item: DependantItemUIState) {
            with(binding) {
                tvDependantsName.text = item.dependentData
                tvEligibilityStatus.apply {
                    text = item.status
                    setBackgroundResource(item.statusBackground)
                    setTextColor(ContextCompat.getColor(binding.root.context, item.statusColor))
                }
                tvDetails.visibility = if (!item.isEligible) View.VISIBLE else View.GONE
                // Holders are recycled, so the listener is cleared for eligible rows; otherwise a
                // click set up for an earlier ineligible item would carry over.
                if (!item.isEligible) {
                    binding.root.setOnClickListener {
                        // The position is read at tap time, because the row may have moved or been
                        // removed since it was bound.
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(position))
                    }
                } else {
                    binding.root.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Both checks use full equality, so an item whose fields change counts as a different item and
     * is removed and inserted rather than updated in place.
     */
    private object DependantDiffCallback : DiffUtil.ItemCallback<DependantItemUIState>() {
        override fun areItemsTheSame(oldItem: DependantItemUIState, newItem: DependantItemUIState): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DependantItemUIState, newItem: DependantItemUIState): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Binds tab titles into a horizontal strip and tracks which one is highlighted. Titles are diffed
 * by string equality, so two tabs with the same title count as the same item. A click first
 * reports its position through onTabClick and then moves the highlight with
 * updateSelectedPosition. That method rebinds every row, so the old tab loses its background and
 * the new one gains it.
 */
package sa.gov.ca.utils.custom_views.tabs

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabsViewItemBinding
import sa.gov.ca.R

class TabsAdapter : ListAdapter<String, TabsAdapter.TabViewHolder>(TabDiffCallback) {
    var onTabClick: ((Int) -> Unit)? = null

    private object TabDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    // Position of the currently highlighted tab
    private var selectedPosition: Int = 0

    inner class TabViewHolder(private val bind: TabsViewItemBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bind(item: String) = applyTitle(item)
        private fun applyTitle(item: String) = with(bind) {
            textView.text = item
            // The row's current adapter position decides the highlight; with selectedPosition 2,
            // only the third row gets the active background.
            if (bindingAdapterPosition == selectedPosition) {
                textView.setBackgroundResource(R.drawable.bg_ca_tabs_view_active)
            } else {
                textView.setBackgroundColor(Color.TRANSPARENT)
            }
            root.setOnClickListener {
                // A row that is being removed has NO_POSITION, so its click is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onTabClick?.invoke(bindingAdapterPosition)
                updateSelectedPosition(bindingAdapterPosition)
            }
        }
    }

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // The earlier position is overwritten, so every row is rebound to clear the old highlight
        // as well as draw the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = TabsViewItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

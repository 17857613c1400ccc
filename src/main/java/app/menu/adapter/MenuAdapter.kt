/*
 * Renders StepItem entries as tour-step rows in a RecyclerView, showing a description string
 * resource and an image. ItemDiff matches items by their position field and compares their
 * contents with equals. As a result, only rows whose items differ are rebound after a new list is
 * submitted.
 */
package app.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTourStepBinding
import app.onboarding.StepItem

class MenuAdapter :
    ListAdapter<StepItem, MenuAdapter.MenuViewHolder>(ItemDiff) {
    
    inner class MenuViewHolder(private val binding: ItemTourStepBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindItem(itemCover: StepItem){
            render(itemCover)
        }
        
        private fun render(itemCover: StepItem) {
            val context = binding.root.context
            // The description field holds a string resource id, so it is resolved through the
            // row's context.
            binding.tvDescription.text = context.getString(itemCover.description)
            binding.imgStep.setImageResource(itemCover.resImg)
        }
    }
    private object ItemDiff : DiffUtil.ItemCallback<StepItem>() {
        /**
         * Two items count as the same row when their position fields match; areContentsTheSame
         * then decides whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: StepItem, newItem: StepItem) =
            (oldItem.position == newItem.position)
        override fun areContentsTheSame(oldItem: StepItem, newItem: StepItem) =
            (oldItem == newItem)
        
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // The attach flag is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemTourStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }
}

/*
 * Renders criteria items as rows whose body is shown only when the item is expanded, with an arrow
 * icon rotated to match. Rows never change their own expanded flag. A title tap reports the row
 * position and the wanted new state through onItemExpandListener, and the owner must submit a new
 * list for the row to change. Items are diffed by full equality, so a row whose expanded flag
 * changed is rebound and its icon animation plays again.
 */
package sa.gov.ca.app.payments.criteria

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentCriteriaItemBinding

class PaymentCriteriaAdapter :
    ListAdapter<PaymentCriteriaItemUIState, PaymentCriteriaAdapter.ItemViewHolder>(
        DiffCallback
    ) {

    /**
     * Receives the bound position and the opposite of the item's current expanded flag; with no
     * listener set, taps do nothing.
     */
    var onItemExpandListener: ((pos: Int, isExpanded: Boolean) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ) = ItemViewHolder(
        PaymentCriteriaItemBinding.inflate
            (LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(private val binding: PaymentCriteriaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentCriteriaItemUIState) {
            bindItem(item)
        }

        private fun bindItem(item: PaymentCriteriaItemUIState) {
            with(binding) {
                tvTitle.text = item.title
                tvBody.text = item.body
                llBody.isGone = !item.isExpanded
                // Expanded rows rotate the icon from 180 to 0 degrees and collapsed rows from 0 to
                // 180, so the animation runs on every bind, including the first.
                if (item.isExpanded) {
                    animateExpandIcon(180.0f, 0f, ivExpandIcon)
                } else {
                    animateExpandIcon(0f, 180.0f, binding.ivExpandIcon)
                }

                tvTitle.setOnClickListener {
                    // The position is read at tap time rather than captured at bind time, and
                    // NO_POSITION means the holder is no longer tied to an adapter item.
                    val pos = bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemExpandListener?.invoke(pos, !item.isExpanded)
                    }
                }

            }
        }

        private fun animateExpandIcon(fromDeg: Float, toDeg: Float, animatedIcon: View) {
            val rotate = RotateAnimation(
                fromDeg, toDeg,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.interpolator = DecelerateInterpolator()
            rotate.repeatCount = 0
            rotate.duration = 300
            // The pivot is the view centre, and fillAfter keeps the end angle once the 300 ms
            // rotation finishes.
            rotate.fillAfter = true
            animatedIcon.startAnimation(rotate)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<PaymentCriteriaItemUIState>() {

        override fun areItemsTheSame(
            oldItem: PaymentCriteriaItemUIState,
            newItem: PaymentCriteriaItemUIState,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PaymentCriteriaItemUIState,
            newItem: PaymentCriteriaItemUIState,
        ): Boolean {
            return oldItem == newItem
        }
    }
}

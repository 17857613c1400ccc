/*
 * Shows payment appeal items as rows in a RecyclerView list. ListAdapter diffs each new list by
 * appeal number, so only rows that changed are rebound. onCreateViewHolder inflates a
 * ComplaintsItemBinding row, and onBindViewHolder passes the item at a position to the holder's
 * bind. bind fills the row from the item and sends row clicks to onItemClick, which the caller
 * sets.
 */
package sa.gov.ca.app.payments.appeals.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComplaintsItemBinding
import java.util.Locale
import sa.gov.ca.R
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem

class PaymentAppealsAdapter :
    ListAdapter<PaymentAppealsItem, PaymentAppealsAdapter.PaymentAppealViewHolder>(
        PaymentAppealDiffCallback
    ) {

    /**
     * Row clicks are ignored while this is null; it is read at click time, so setting it after
     * rows are bound still takes effect.
     */
    var onItemClick: ((PaymentAppealsItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAppealViewHolder {
        val binding =
            ComplaintsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PaymentAppealViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentAppealViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class PaymentAppealViewHolder(private val binding: ComplaintsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentAppealsItem) {
            binding.appealNumberText.text = item.number.toString()
            // category and statusValue are passed to getString, and statusColor to getColor, so
            // they must be resource ids rather than literal text or colour values.
            binding.appealCategoryText.text = binding.root.context.getString(item.category)
            // Locale.ENGLISH keeps ASCII digits in the formatted date, whatever the app locale is.
            binding.appealDateText.text = String.format(
                Locale.ENGLISH, binding.root.context.getString(R.string.date_format_default),
                item.date
            )
            binding.appealStatusText.text = binding.root.context.getString(item.statusValue)
            binding.appealStatusText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    item.statusColor
                )
            )
            binding.root.setOnClickListener {
                // The position is read at click time, so a row moved by a later list update
                // reports its current item; while the row is being removed it is NO_POSITION and
                // the click is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(position))
            }
        }
    }

    /**
     * Two entries are the same row when their numbers match, and that row is rebound when the
     * entries differ by ==.
     */
    private object PaymentAppealDiffCallback : DiffUtil.ItemCallback<PaymentAppealsItem>() {
        override fun areItemsTheSame(
            oldItem: PaymentAppealsItem,
            newItem: PaymentAppealsItem
        ): Boolean =
            oldItem.number == newItem.number

        override fun areContentsTheSame(
            oldItem: PaymentAppealsItem,
            newItem: PaymentAppealsItem
        ): Boolean =
            oldItem == newItem
    }

}

/*
 * Shows a list of NotificationItemUiState in a RecyclerView, inflating each row from
 * NotificationItemBinding. ListAdapter compares each newly submitted list with the previous one
 * through DiffCallback. Rows are matched by id and redrawn when data-class equality differs. Each
 * ViewHolder writes the date, the body and a badge into its views.
 */
package sa.gov.ca.app.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationItemBinding
import sa.gov.ca.R
import java.util.Locale

class NotificationsAdapter : ListAdapter<NotificationItemUiState, NotificationsAdapter.NotificationViewHolder>(
    DiffCallback.instance) {

    private companion object {
        private class DiffCallback : DiffUtil.ItemCallback<NotificationItemUiState>() {
            /**
             * Matches rows by id alone, so two items whose ids are both null count as the same
             * row.
             */
            override fun areItemsTheSame(
                oldItem: NotificationItemUiState,
                newItem: NotificationItemUiState
            ): Boolean = oldItem.id == newItem.id

            /**
             * Data-class equality compares all seven fields, so a change such as isViewed flipping
             * causes the row to be rebound.
             */
            override fun areContentsTheSame(
                oldItem: NotificationItemUiState,
                newItem: NotificationItemUiState
            ): Boolean = oldItem == newItem

            companion object {
                val instance = DiffCallback()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(
            binding = NotificationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(item = getItem(position))
    }

    inner class NotificationViewHolder(
        private val binding: NotificationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun bindFields(item: NotificationItemUiState) {
            // Formats dateSent with the app's date pattern under Locale.ENGLISH, so the output
            // does not follow the device language; dateSent is the single format argument.
            binding.notificationDate.text = String.format(Locale.ENGLISH,
                                              binding.root.context
                                                  .getString(R.string.date_format_default),
                                              item.dateSent)
            binding.notificationBody.text = item.messageBody
            // Shows the badge when isViewed is true; otherwise GONE removes it from the layout.
            binding.ivBadge.visibility = if (item.isViewed) View.VISIBLE else View.GONE
        }

        fun bind(item: NotificationItemUiState) {
            bindFields(item)
        }
    }
}

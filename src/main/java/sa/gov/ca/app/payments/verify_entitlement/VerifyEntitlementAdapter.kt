/*
 * Shows the entitlement questions as a list whose rows each have a question and a yes and a no
 * check control, and reports answers through AnswerClickHandler. Each bind sets both controls from
 * isAnsweredYes, then attaches listeners that report true for yes, false for no, or null when
 * neither is checked, along with the row's adapter position.
 */
package sa.gov.ca.app.payments.verify_entitlement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVerifyEntitlementBinding

class VerifyEntitlementAdapter(
    private val answeredYesListener: AnswerClickHandler
) : ListAdapter<VerifyEntitlementItemState, VerifyEntitlementAdapter.QuestionViewHolder>(QuestionDiffCallback) {


    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val questionItemState = getItem(position)
        holder.bind(questionItemState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(
            ItemVerifyEntitlementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private object QuestionDiffCallback : DiffUtil.ItemCallback<VerifyEntitlementItemState>() {

        override fun areItemsTheSame(
            oldItem: VerifyEntitlementItemState,
            newItem: VerifyEntitlementItemState
        ): Boolean {
            // Rows are matched by the question string resource, so two items sharing a question
            // would count as the same row.
            return oldItem.question == newItem.question
        }

        override fun areContentsTheSame(
            oldItem: VerifyEntitlementItemState,
            newItem: VerifyEntitlementItemState
        ): Boolean {
            // Any field change, including the answer, makes DiffUtil rebind the row.
            return oldItem == newItem
        }
    }

    inner class QuestionViewHolder(
        private val bind: ItemVerifyEntitlementBinding
    ) : RecyclerView.ViewHolder(bind.root) {

        fun bind(item: VerifyEntitlementItemState) {
            bindQuestion(item)
        }

        private fun bindQuestion(item: VerifyEntitlementItemState) = with(bind) {
            questionText.text = questionText.context.getString(item.question)

            if (item.isAnsweredYes == null) {
                answerYes.isChecked = false
                answerNo.isChecked = false
            } else {
                // The let is needed because isAnsweredYes is a var, so Kotlin cannot smart-cast it
                // to non-null after the null check.
                item.isAnsweredYes?.let {
                    answerYes.isChecked = it
                    answerNo.isChecked = !it
                }
            }


            answerYes.setOnCheckedChangeListener { button, _ ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                if (button.isChecked) {
                    answeredYesListener.onAnswer(button.isChecked, bindingAdapterPosition)
                } else {
                    // Unchecking yes clears the answer only when no is also unchecked; for
                    // example, yes off with no on sends nothing from here.
                    if (!answerNo.isChecked) {
                        answeredYesListener.onAnswer(null, bindingAdapterPosition)
                    }
                }
            }

            answerNo.setOnCheckedChangeListener { button, _ ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                if (button.isChecked) {
                    // Here isChecked is true, so the negation always reports false, meaning the
                    // answer is no.
                    answeredYesListener.onAnswer(!button.isChecked, bindingAdapterPosition)
                } else {
                    if (!answerYes.isChecked) {
                        answeredYesListener.onAnswer(null, bindingAdapterPosition)
                    }
                }
            }
        }
    }

}

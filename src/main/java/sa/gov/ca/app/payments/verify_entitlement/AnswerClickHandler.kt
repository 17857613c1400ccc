/*
 * Wraps a lambda so list rows can report a yes, no or null answer together with their row
 * position.
 */
package sa.gov.ca.app.payments.verify_entitlement

class AnswerClickHandler(private val clickListener: (answeredYes: Boolean?, position: Int) -> Unit) {
    fun onAnswer(isAnsweredYes: Boolean?,
                         position: Int){
        clickListener(isAnsweredYes, position)
    }
}

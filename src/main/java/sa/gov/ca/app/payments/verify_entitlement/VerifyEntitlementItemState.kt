/*
 * One question row: a stable id, a string resource for its text, and an answer where null means
 * unanswered.
 */
package sa.gov.ca.app.payments.verify_entitlement

import androidx.annotation.StringRes

data class VerifyEntitlementItemState(
    val id: Int,
    @StringRes val question: Int,
    var isAnsweredYes: Boolean?
) {

    override fun toString(): String {
        return "VerifyEntitlementItemUIState(id=$id, question=$question, isAnsweredYes=$isAnsweredYes)"
    }
}

/*
 * Screen state for entitlement verification: loading and submit-button flags plus the question
 * rows. By default the list holds five questions with ids 1 to 5, all unanswered. The default list
 * is built anew for each construction, but copy() passes the same MutableList reference to the new
 * state unless data is given.
 */
package sa.gov.ca.app.payments.verify_entitlement

import sa.gov.ca.R

data class VerifyEntitlementState(
    val showLoading: Boolean = false,
    val showSubmitButton: Boolean = false,
    val data: MutableList<VerifyEntitlementItemState> = mutableListOf(
        VerifyEntitlementItemState(
            id = 1,
            question = R.string.moved_out_question,
            isAnsweredYes = null,
        ),
        VerifyEntitlementItemState(
            id = 2,
            question = R.string.increased_income_question,
            isAnsweredYes = null,
        ),

        VerifyEntitlementItemState(
            id = 3,
            question = R.string.deficiency_question,
            isAnsweredYes = null,
        ),
        VerifyEntitlementItemState(
            id = 4,
            question = R.string.bank_account_frozen_question,
            isAnsweredYes = null,
        ),
        VerifyEntitlementItemState(
            id = 5,
            question = R.string.employment_status_question,
            isAnsweredYes = null,
        )
    )
) {

    override fun toString(): String {
        return "VerifyEntitlementUIState(showLoading=$showLoading, " +
                "showSubmitButton=$showSubmitButton, " +
                "data=${data})"
    }
}

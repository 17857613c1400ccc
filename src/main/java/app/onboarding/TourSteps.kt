/*
 * Defines the fixed step lists for the onboarding tours, each step pairing a string and a drawable
 * with its position. Within every list the positions run from 0 up to size minus one in list
 * order, so a step's position equals its index. The object and its lists are created once, on
 * first access.
 */
package app.onboarding

import sa.gov.ca.R

object TourSteps {

	/**
	 * Four steps with positions 0 to 3; inserting a step would mean renumbering those after it.
	 */
	val registerSteps = listOf(
		StepItem(R.string.register_step_one, R.drawable.reg1, 0),
		StepItem(R.string.register_step_two, R.drawable.reg2, 1),
		StepItem(R.string.register_step_three, R.drawable.reg3, 2),
		StepItem(R.string.register_step_four, R.drawable.reg4, 3)
	)
	/**
	 * Also four steps, built like the register list, so both end at position 3.
	 */
	val paymentComplaintSteps = listOf(
		StepItem(R.string.payment_complaint_step_one, R.drawable.pay_comp1, 0),
		StepItem(R.string.payment_complaint_step_two, R.drawable.pay_comp2, 1),
		StepItem(R.string.payment_complaint_step_three, R.drawable.pay_comp3, 2),
		StepItem(R.string.payment_complaint_step_four, R.drawable.pay_comp4, 3)
	)

	/**
	 * Five steps, so the last position here is 4.
	 */
	val appealForPrimaryUserSteps = listOf(
		StepItem(R.string.appeal_for_primary_user_step_one, R.drawable.appeal_for_primary_user1, 0),
		StepItem(R.string.appeal_for_primary_user_step_two, R.drawable.appeal_for_primary_user2, 1),
		StepItem(R.string.appeal_for_primary_user_step_three, R.drawable.appeal_for_primary_user3, 2),
		StepItem(R.string.appeal_for_primary_user_step_four, R.drawable.appeal_for_primary_user4, 3),
		StepItem(R.string.appeal_for_primary_user_step_five, R.drawable.appeal_for_primary_user5, 4)
	)
	/**
	 * Ten steps, the longest list; its final step has position 9.
	 */
	val buildMyAccountSteps = listOf(
		StepItem(R.string.build_my_account_step_one, R.drawable.build_my_account1, 0),
		StepItem(R.string.build_my_account_step_two, R.drawable.build_my_account2, 1),
		StepItem(R.string.build_my_account_step_three, R.drawable.build_my_account3, 2),
		StepItem(R.string.build_my_account_step_four, R.drawable.build_my_account4, 3),
		StepItem(R.string.build_my_account_step_five, R.drawable.build_my_account5, 4),
		StepItem(R.string.build_my_account_step_six, R.drawable.build_my_account6, 5),
		StepItem(R.string.build_my_account_step_seven, R.drawable.build_my_account7, 6),
		StepItem(R.string.build_my_account_step_eight, R.drawable.build_my_account8, 7),
		StepItem(R.string.build_my_account_step_nine, R.drawable.build_my_account9, 8),
		StepItem(R.string.build_my_account_step_ten, R.drawable.build_my_account10, 9)
	)
	/**
	 * Seven steps ending at position 6; a new last step would take position 7.
	 */
	val appealForDependentSteps = listOf(
		StepItem(R.string.appeal_for_dependent_step_one, R.drawable.appeal_for_dependent1, 0),
		StepItem(R.string.appeal_for_dependent_step_two, R.drawable.appeal_for_dependent2, 1),
		StepItem(R.string.appeal_for_dependent_step_three, R.drawable.appeal_for_dependent3, 2),
		StepItem(R.string.appeal_for_dependent_step_four, R.drawable.appeal_for_dependent4, 3),
		StepItem(R.string.appeal_for_dependent_step_five, R.drawable.appeal_for_dependent5, 4),
		StepItem(R.string.appeal_for_dependent_step_six, R.drawable.appeal_for_dependent6, 5),
		StepItem(R.string.appeal_for_dependent_step_seven, R.drawable.appeal_for_dependent7, 6)
	)

}

/*
 * User actions of the eligibility screen: dependents tap and refresh.
 */
package app.eligibility.ui

sealed class EligibilityEvent {
    object OnDependentsClick : EligibilityEvent()
    object OnRefresh : EligibilityEvent()
}

/*
 * Event requesting ineligibility reasons for a cycle id, with an optional dependantNin.
 */
package app.eligibility.ui2

sealed class GetIneligibilityReasonsEvent {
    data class GetIneligibilityReasonsData(val cycleId:Int, val dependantNin: Long?) : GetIneligibilityReasonsEvent()
}

/*
 * Turns calculator form events into state updates and works out a monthly entitlement from income
 * and household size. Each input event first stores the raw string or flag, then recomputes
 * isFormValid in a second update. A reapply event runs calculate, which writes the threshold, the
 * monthly and annual amounts and the family size, then emits a result effect. Child and dependant
 * counts feed one factor that scales the tapering threshold, the zero-entitlement threshold and
 * the annual figure. The counts are parsed from state strings on every call.
 */
package sa.gov.ca.app.calculator.new_one

import calculator.CalculatorEffect
import calculator.CalculatorEvent
import calculator.CalculatorState
import io.reactivex.Scheduler
import kotlin.math.roundToInt
import app.log.Logger
import sa.gov.ca.base.mvi.MviViewModel

class CalculatorViewModel(

 private val androidScheduler: Scheduler,
 private val ioScheduler: Scheduler
) : MviViewModel<CalculatorState, CalculatorEffect, CalculatorEvent>(
    androidScheduler = androidScheduler,
    ioScheduler = ioScheduler,
    initialState = CalculatorState()
) {


 override fun handleEvent(event: CalculatorEvent) {
  // The spouse income event writes childCount, and the household event writes dependantCount.
  when (event) {
   is CalculatorEvent.RegisteredChangedEvent -> updateRegistered(event.registered)
   is CalculatorEvent.IndependentChangedEvent -> updateIndependent(event.independent)
   is CalculatorEvent.IncomeChangedEvent -> updateIncome(event.value)
   is CalculatorEvent.CaQuestionsChangedEvent -> updateCaQuestionAnswers(
    event.registeredInCaQuestionOneChecked,
    event.registeredInCaQuestionTwoChecked
   )

   is CalculatorEvent.SpouseIncomeChangedEvent -> updateHouseholdInput(event.value)
   is CalculatorEvent.HouseholdChangedEvent -> updateDependantCount(event.value)
   is CalculatorEvent.ReapplyEvent -> calculate()
  }
 }

 private fun calculate() {
  val taperingThreshold = taperingThreshold()
  Logger.debug("Tapering_Threshold $taperingThreshold")

  val entitlmentAmount = calculateEntitlement()
  // This is the household factor times 6856.666667. With no children or dependants that is about
  // 6856.67, shown as 6857.
  val zeroEntitlmentThreshold = fullEntitlement()
  updateState {
   copy(
    isCalculated = true,
    threshold = taperingThreshold.roundToInt().toString(),
    monthlyAmount = entitlmentAmount.roundToInt().toString(),
    // Amounts above 20000 are shown as "20001"
    annualAmount = if (zeroEntitlmentThreshold > 20000.0) "20001" else zeroEntitlmentThreshold.roundToInt()
     .toString(),

    familySize = 1 + this@CalculatorViewModel.childCount + this@CalculatorViewModel.dependantCount
   )
  }
  emitEffect { CalculatorEffect.ShowResultEffect }
 }

 /**
  * Worked example with no children or dependants (threshold 720, tapering start 4310). Income 5000
  * gives excess 690 and a taper of about 195.08, so the result is 524.92. Income 6000 tapers to
  * 242.20, which is raised to the 400 floor. Income 7000 tapers by 760.52, which is more than 720,
  * so the result is 0.
  */
 private fun calculateEntitlement(): Double {
  // Incomes above 20000 get no entitlement
  if (state.income.toDouble() > 20000.0) return 0.0

  val excessIncome = excessIncome()

  if (excessIncome <= 0.0) return minOf(2088.0, zeroEntitlementThreshold())


  var entitlement = 0.0

  when {
   // A taper exactly equal to the threshold falls to the else branch, gives 0 and is then raised
   // to 400.
   excessIncome * taperingRate > zeroEntitlementThreshold() -> entitlement = 0.0
   else -> {
    entitlement = minOf(
     zeroEntitlementThreshold() - (excessIncome * taperingRate), 2088.0
    )

    if (entitlement < minimumEntitlement) {
     entitlement = minimumEntitlement.toDouble()
    }
   }
  }
  return entitlement
 }

 private val taperingRate: Double
  get() = 0.28272251305199964

 private val minimumEntitlement: Int
  get() = 400

 private fun excessIncome(): Double {
  return state.income.toDouble() - taperingThreshold()
 }

 private fun zeroEntitlementThreshold() =
  roundToTwoDecimals(720.0 * familySizeFactor())

 private fun roundToTwoDecimals(expression: Double): Double {
  // The result keeps two decimals, for example 1.234 becomes 123 hundredths, which is 1.23.
  return expression.times(100).roundToInt() / 100.0
 }

 /**
  * Two children and one dependant give 1 + 1.0 + 0.3 = 2.3.
  */
 private fun familySizeFactor() = roundToTwoDecimals(1.00 + (childCount * .5) + (dependantCount * .3))

 private fun householdFactor() = roundToTwoDecimals(1.00 + (childCount * .5) + (dependantCount * .3))

 private val childCount: Int
  get() = if (state.childCount.isNotBlank()) state.childCount.toInt() else 0

 private val dependantCount: Int
  get() = if (state.dependantCount.isNotBlank()) state.dependantCount.toInt() else 0

 private fun fullEntitlement() = householdFactor() * 6856.666667

 private fun taperingThreshold(): Double {
  // The cap applies once the factor exceeds 2.9. For example, four children give factor 3.0 and
  // 12930, which is cut to 12499.
  val threshold = 4310 * householdFactor()
  when {
   threshold > 12499.0 -> return 12499.0
  }

  return threshold
 }

 private fun isFormValid(): Boolean {
  // The infix and evaluates all three checks, without short-circuiting.
  return hasCaQuestionAnswers() and hasPartnerDetails() and hasIncome()
 }

 private fun hasIncome(): Boolean {
  return state.income.isNotBlank()
 }

 private fun hasPartnerDetails(): Boolean {
  // A null independent flag fails this check. When the flag is false, both count strings must be
  // non-blank.
  return (state.independent == true) ||
   (state.independent == false) && (state.childCount.isNotBlank()) && (state.dependantCount.isNotBlank())
 }

 private fun hasCaQuestionAnswers(): Boolean {
  // A null registered flag fails the check. When registered is true, both questions must be
  // checked.
  return (state.registered == false) ||
   ((state.registered == true) && state.registeredInCaQuestionOneChecked && state.registeredInCaQuestionTwoChecked)
 }

 private fun updateRegistered(registered: Boolean) {
  updateState {
   copy(

    registered = registered,

    registeredInCaQuestionOneChecked = if (registered) state.registeredInCaQuestionOneChecked else false,
    registeredInCaQuestionTwoChecked = if (registered) state.registeredInCaQuestionTwoChecked else false,
    showCaQuestions = registered,
   )
  }
  // isFormValid reads the view model's state, not the copy receiver, so validity is recomputed in
  // its own update after the field change.
  updateState {
   copy(isFormValid = this@CalculatorViewModel.isFormValid())
  }
  if (!registered) {
   emitEffect { CalculatorEffect.ShowInfoEffect }
  }
 }

 private fun updateIndependent(independent: Boolean) {
  updateState {
   copy(

    independent = independent,
    hasChildren = !independent
   )
  }
  updateState {
   copy(isFormValid = this@CalculatorViewModel.isFormValid())
  }
  if (independent) {
   emitEffect { CalculatorEffect.ShowPromptEffect }
  }
 }

 private fun updateIncome(value: String) {
  updateState {
   copy(income = value)
  }
  updateState {
   copy(isFormValid = this@CalculatorViewModel.isFormValid())
  }
 }

 private fun updateDependantCount(value: String) {
  updateState {
   copy(dependantCount = value)
  }
  updateState {
   copy(isFormValid = this@CalculatorViewModel.isFormValid())
  }
 }

 private fun updateHouseholdInput(value: String) {
  updateState {
   copy(childCount = value)
  }
  updateState {
   copy(isFormValid = this@CalculatorViewModel.isFormValid())
  }
 }

 private fun updateCaQuestionAnswers(
  registeredInCaQuestionOneChecked: Boolean,
  registeredInCaQuestionTwoChecked: Boolean
 ) {
  updateState {
   copy(
    registeredInCaQuestionOneChecked = registeredInCaQuestionOneChecked,
    registeredInCaQuestionTwoChecked = registeredInCaQuestionTwoChecked
   )
  }
  updateState {
   copy(isFormValid = this@CalculatorViewModel.isFormValid())
  }
 }
}

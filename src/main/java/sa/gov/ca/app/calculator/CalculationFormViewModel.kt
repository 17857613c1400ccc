/*
 * Backs an allowance calculator form. The choice setters push answers into CalculationFormUiState
 * through updateState, while setHouseholdDetails stores counts and income in private fields that
 * the calculation methods read. setHouseholdDetails must run before any amount is read, or the
 * zero defaults give a family size factor of 1.
 */
package sa.gov.ca.app.calculator

import io.reactivex.Scheduler
import sa.gov.ca.base.mvvm.BaseViewModel
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt

class CalculationFormViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
) : BaseViewModel<CalculationFormUiState>(
    androidScheduler,
    ioScheduler,
    CalculationFormUiState(),
) {

    /**
     * Held outside the UI state; every calculation method reads these three fields.
     */
    private var householdIncome = 0
    private var adultCount = 0
    private var nonAdultCount = 0

    // Choosing "no" on the first question also clears its follow-up answer
    fun setFirstChoiceNo(checked: Boolean) {
        updateState { copy(isHaveAccountChecked = false, ifNotHaveAccountChecked = checked, isCheckBoxesChecked = false) }
    }

    fun setFirstChoiceYes(checked: Boolean) {
        // Choosing yes clears the no answer but leaves the follow-up checkbox flag unchanged.
        updateState { copy(isHaveAccountChecked = checked, ifNotHaveAccountChecked = false) }
    }

    fun setFollowUpChecked(checked: Boolean) {
        updateState { copy(isCheckBoxesChecked = checked) }
    }

    fun setSecondChoiceNo(checked: Boolean) {
        // The two second-question options are exclusive, so setting one clears the other.
        updateState { copy(isHeadOfHousehold = false, isIndependent = checked) }
    }

    fun setSecondChoiceYes(checked: Boolean) {
        updateState { copy(isHeadOfHousehold = checked, isIndependent = false) }
    }

    fun setFilled(isFilled: Boolean) {
        updateState { copy(isAgesEntered = isFilled) }
    }

    fun setEntered(isEntered: Boolean) {
        updateState { copy(isHouseHoldIncomeEntered = isEntered) }
    }

    fun setHouseholdDetails(numAdult: Int, numNonAdult: Int, householdIncome: Int) {
        this.householdIncome = householdIncome
        adultCount = numAdult
        nonAdultCount = numNonAdult
    }

    private fun getBaseAmount(): Double{
        return getFamilySizeFactor() * 6856.666667
    }

    /**
     * With one adult and no non-adults, the factor is 1.5 and 1.5 × 6856.666667 rounds to 10285;
     * anything above 20000 is reported as 20001.
     */
    fun getRoundedBaseAmount(): Int {
        val amount = getBaseAmount()
        return if (amount.roundToInt() > 20000) {
            20001
        } else {
            amount.roundToInt()
        }
    }

    fun getHouseholdSize(): String {
        // The extra 1 counts the applicant, so 1 adult and 2 non-adults give "4".
        return (adultCount + 1 + nonAdultCount).toString()
    }

    fun calculateAllowance(): Double {
        if (householdIncome > 20000) {
            return 0.0
        } else {
            var allowance = 0.0
            val incomeOffset = householdIncome - getIncomeThreshold()
            val maxAllowance = 720 * getFamilySizeFactor()

            // With one adult, the threshold is 6465 and the maximum is 1080. An income of 7000
            // gives an offset of 535, and 1080 − 535 × 0.282723 ≈ 928.74 rounds to 929. If the
            // reduction exceeds the maximum, the allowance stays 0.
            if (incomeOffset <= 0.0) {
                allowance = min(maxAllowance, CURRENT_MONTHLY_ASSISTANCE)
            } else if (!(calculateQuotationNumber() * incomeOffset > maxAllowance)) {
                val reducedAllowance = maxAllowance - incomeOffset * calculateQuotationNumber()
                allowance = max(reducedAllowance, max(reducedAllowance, MINIMUM_ALLOWANCE))
            }

            // Rounds to whole units and caps the result at 2088.
            val finalAllowance = round(allowance).coerceAtMost(CURRENT_MONTHLY_ASSISTANCE)

            return finalAllowance
        }
    }

    fun getIncomeThreshold(): Double {
        val threshold = 4310 * getFamilySizeFactor()
        return if (threshold >= 12499.0) 12499.0 else threshold
    }

    private fun calculateQuotationNumber(): Double {
        // Rounding up to six decimals gives 0.282723.
        val quotation = (0.28272251305199964).toBigDecimal().setScale(6, RoundingMode.UP).toDouble()
        return if (quotation >= 12499.0) 12499.0 else quotation
    }

    private fun getFamilySizeFactor(): Double {
        // Two adults and one non-adult give 1 + 1.0 + 0.3 = 2.3.
        return 1 + (0.5 * adultCount) + (0.3 * nonAdultCount)
    }

    companion object {
        private const val CURRENT_MONTHLY_ASSISTANCE = 2088.0
        private const val MINIMUM_ALLOWANCE = 400.0
    }
}

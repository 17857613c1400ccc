/*
 * Checks one income entry, either the applicant's or a dependent's, and returns every problem it
 * finds, in rule order. An empty list means the entry is valid. Both methods apply the same two
 * rules to their own response types.
 */
package sa.gov.ca.app.application.income

import sa.gov.ca.domain.applicant.entities.IncomeSource
import sa.gov.ca.domain.applicant.entities.UserDependentIncomeResponse
import sa.gov.ca.domain.applicant.entities.UserIncomeResponse

class IncomeValidator {
    /**
     * These are the only two failures that the validator reports.
     */
    enum class ValidationError {
        EMPTY_MONTHLY_INCOME,
        EMPTY_OTHER_INCOME_SOURCE
    }

    fun validateIncome(datas: UserIncomeResponse): List<ValidationError> {
        val errors = ArrayList<ValidationError>()
        // isNullOrEmpty rejects null and "", but a string of only spaces passes this check.
        if (datas.monthlyTotalIncome.isNullOrEmpty()) {
            errors.add(ValidationError.EMPTY_MONTHLY_INCOME)
        }

        // For example, monthlyTotalIncome "" with incomeSource equal to IncomeSource.OTHERS.value
        // and a null otherIncomeSource returns [EMPTY_MONTHLY_INCOME, EMPTY_OTHER_INCOME_SOURCE].
        if (datas.otherIncomeSource.isNullOrEmpty() && datas.incomeSource == IncomeSource.OTHERS.value) {
            errors.add(ValidationError.EMPTY_OTHER_INCOME_SOURCE)
        }
        return errors
    }

    fun validateDependentIncome(datas: UserDependentIncomeResponse): List<ValidationError> {
        val errors = ArrayList<ValidationError>()
        if (datas.monthlyTotalIncome.isNullOrEmpty()) {
            errors.add(ValidationError.EMPTY_MONTHLY_INCOME)
        }

        if (datas.otherIncomeSource.isNullOrEmpty() && datas.incomeSource == IncomeSource.OTHERS.value) {
            errors.add(ValidationError.EMPTY_OTHER_INCOME_SOURCE)
        }
        return errors
    }
}

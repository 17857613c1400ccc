/*
 * Checks a real estate item for blank required fields, reporting each gap as an enum code.
 */
package sa.gov.ca.app.application.realestatelist

import sa.gov.ca.domain.applicant.entities.RealEstateItem

class RealEstateItemValidator {

    fun validate(datas: RealEstateItem): List<ValidationError> {
        return arrayListOf<ValidationError>().apply {
            // Null and empty both fail; a fully blank item yields all three codes in this order, a
            // complete one an empty list.
            if (datas.deedNumber.isNullOrEmpty()) add(ValidationError.EMPTY_DEED_NUMBER)
            if (datas.deedOwnedPercentage.isNullOrEmpty()) add(ValidationError.EMPYT_DEED_OWNED_PRECENTAGE)
            if (datas.owningArea.isNullOrEmpty()) add(ValidationError.EMPYT_OWNING_AREA)

        }
    }

    enum class ValidationError {
        EMPTY_DEED_NUMBER,
        EMPYT_DEED_OWNED_PRECENTAGE,
        EMPYT_OWNING_AREA,
    }
}

/*
 * Checks a submission form's fields and returns an error for each failed check, or an empty list
 * when every check passes. Each check runs on its own, so one call can report several errors,
 * listed in field order.
 */
package app.validation

import android.net.Uri
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.validate

class FormValidator {

    fun validateInput(
        nin: String?,
        dateOfBirthHijri: String?,
        name: String?,
        mobileNumber: String?,
        category: String?,
        subCategory: String?,
        description: String?,
        relatedDocumentId: String?,
        captcha: String?,
        requiredCaptcha: Boolean,
        uri: Uri?
    ): List<ValidationError> {
        val errors: MutableList<ValidationError> = mutableListOf()

        if (nin.isNullOrEmpty()) {
            errors.add(ValidationError.EMPTY_NIN)
        }

        if (dateOfBirthHijri.isNullOrEmpty()) {
            errors.add(ValidationError.EMPTY_DOB)
        }

        if (name.isNullOrEmpty()) {
            errors.add(ValidationError.EMPTY_NAME)
        }

        // Format is checked only for non-empty numbers, so this field yields at most one of
        // EMPTY_MOBILE_NUMBER or INVALID_MOBILE_NUMBER.
        if (mobileNumber.isNullOrEmpty()) {
            errors.add(ValidationError.EMPTY_MOBILE_NUMBER)
        } else if (!mobileNumber.validate(ValidatorType.PhoneNumber)) {
            errors.add(ValidationError.INVALID_MOBILE_NUMBER)
        }

        if (category.isNullOrEmpty()) {
            errors.add(ValidationError.EMPTY_CATEGORY)
        }

        if (subCategory.isNullOrEmpty()) {
            errors.add(ValidationError.EMPTY_SUBCATEGORY)
        }

        if (description.isNullOrEmpty()) {
            errors.add(ValidationError.EMPTY_DESCRIPTION)
        }

        // The captcha is enforced only when requiredCaptcha is true; an empty captcha with false
        // adds nothing.
        if (captcha.isNullOrEmpty() && requiredCaptcha) {
            errors.add(ValidationError.EMPTY_CAPTACHA)
        }

        // The URI is checked no matter what the other fields hold; a null uri alone returns just
        // EMPTY_URI when everything else is filled.
        if (uri == null) {
            errors.add(ValidationError.EMPTY_URI)
        }

        return errors
    }

    enum class ValidationError {
        EMPTY_NIN,
        EMPTY_DOB,
        EMPTY_NAME,
        EMPTY_MOBILE_NUMBER,
        INVALID_MOBILE_NUMBER,
        EMPTY_CATEGORY,
        EMPTY_SUBCATEGORY,
        EMPTY_DESCRIPTION,
        EMPTY_RELATED_DOCUMENT_ID,
        EMPTY_CAPTACHA,
        EMPTY_URI
    }
}

/*
 * Checks the contact part of an address record and returns a list of error codes, which is empty
 * when every check passes. A mismatch between the email and its confirmation stops the checks
 * early and returns only that error. Otherwise each of the four format checks runs on its own, so
 * several errors can come back together.
 */
package sa.gov.ca.app.application.updateaddressinfo

import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.validate

class ContactInfoValidator {
    fun validate(datas: AddressInfoResponse): List<ContactInfoError> {
        val list = mutableListOf<ContactInfoError>()
        // Two nulls compare equal, so a record with no communicationInfo passes this check and
        // goes on to the format checks.
        if (datas.communicationInfo?.email != datas.communicationInfo?.emailConfirmation) {
            list.add(ContactInfoError.MISMATCH_NEW_AND_CONFIRM_EMAIL)
            return list
        }
        if (!validate(datas.communicationInfo?.email, ValidatorType.Email))
            list.add(ContactInfoError.INVALID_EMAIL)
        if (!validate(datas.communicationInfo?.emailConfirmation, ValidatorType.Email))
            list.add(ContactInfoError.INVALID_EMAIL_CONFIRMATION)
        if (!validate(datas.communicationInfo?.additionalMobileNumber, ValidatorType.PhoneNumber))
            list.add(ContactInfoError.INVALID_ADDITIONAL_MOBILE)
        if (!validate(datas.communicationInfo?.phoneNumber, ValidatorType.LandLineNumber))
            list.add(ContactInfoError.INVALID_LAND_LINE)
        return list

    }

    enum class ContactInfoError {
        MISMATCH_NEW_AND_CONFIRM_EMAIL,
        INVALID_EMAIL,
        INVALID_EMAIL_CONFIRMATION,
        INVALID_ADDITIONAL_MOBILE,
        INVALID_LAND_LINE,

    }
}

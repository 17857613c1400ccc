/*
 * Validates a forgotten-password request and routes it to one of two reset use cases, chosen by
 * isUnregisteredApplicant. execute always runs ForgetPasswordInputValidator first, with the same
 * flag deciding which fields it checks; any error turns into a failed Single with
 * InvalidForgetPasswordInputException and no reset call is made. Unregistered applicants are
 * checked and forwarded with mobile numbers, others with date of birth and dateType, and the
 * chosen use case's Single is returned as the result.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.exceptions.InvalidForgetPasswordInputException
import sa.gov.ca.domain.common.validate

class ValidateForgetPassUseCase (private val forgetPasswordUseCase: ForgetPasswordUseCase, private val forgetPassUnregisteredApplicantUseCase: ForgetPassUnregisteredApplicantUseCase):
    SingleUseCase<ValidateForgetPassUseCase.Request, Any> {
    override fun execute(requestValues: Request): Single<Any> {
        val validationErrorList = ForgetPasswordInputValidator().isValid(
            requestValues.nin,requestValues.dateOfBirth, requestValues.newPassword, requestValues.confirmNewPassword, requestValues.mobileNumber, requestValues.confirmMobile, requestValues.isUnregisteredApplicant
        )
        // The unregistered branch forwards the mobile number and its confirmation with the
        // passwords; dateOfBirth and dateType are not passed on.
        if(requestValues.isUnregisteredApplicant) {
            return if (validationErrorList.isNotEmpty()) {
                Single.create { it.onError(InvalidForgetPasswordInputException(validationErrorList)) }
            } else {

                forgetPassUnregisteredApplicantUseCase.execute(
                    ForgetPassUnregisteredApplicantUseCase.Request(
                        requestValues.nin,requestValues.mobileNumber, requestValues.confirmMobile, requestValues.newPassword, requestValues.confirmNewPassword)
                )
            }
        }else{
            return if (validationErrorList.isNotEmpty()) {
                Single.create { it.onError(InvalidForgetPasswordInputException(validationErrorList)) }
            } else {

                // Here dateOfBirth and dateType go forward while the mobile fields are ignored;
                // dateType is passed through without any validation.
                forgetPasswordUseCase.execute(
                    ForgetPasswordUseCase.Request(
                        requestValues.nin,requestValues.dateOfBirth, requestValues.newPassword, requestValues.confirmNewPassword, requestValues.dateType)
                )
            }
        }

    }

    /**
     * mobileNumber and confirmMobile default to null, which suits callers on the registered path,
     * where the validator skips them.
     */
    class Request(
        val nin: String,
        val dateOfBirth: String,
        val newPassword: String,
        val confirmNewPassword: String,
        val dateType: String,
        val mobileNumber: String? = null,
        val confirmMobile: String? = null,
        val isUnregisteredApplicant: Boolean
        ) : SingleUseCase.Request

    class ForgetPasswordInputValidator {
        enum class ErrorType {
            EMPTY_USER_ID,
            INVALID_USER_ID,
            EMPTY_DATE_OF_BIRTH,
            EMPTY_NEW_PASSWORD,
            INVALID_NEW_PASSWORD,
            EMPTY_CONFIRM_NEW_PASSWORD,
            INVALID_CONFIRM_NEW_PASSWORD,
            MISMATCH_NEW_AND_CONFIRM_PASSWORD,
            EMPTY_MOBILE_NUMBER,
            INVALID_MOBILE_NUMBER,
            EMPTY_CONFIRM_MOBILE_NUMBER,
            INVALID_CONFIRM_MOBILE_NUMBER,
            MISMATCH_MOBILE_AND_CONFIRM_MOBILE
        }

        /**
         * Checks run in order user id, passwords, then mobile numbers or birth date, and every
         * error found is returned together rather than stopping at the first.
         */
        fun isValid(
            userId: String,
            dateOfBirth: String?,
            newPassword: String?,
            confirmNewPassword: String?,
            mobileNumber: String?,
            confirmMobile: String?,
            isUnregisteredApplicant: Boolean
        ): List<ErrorType> {
            val validateInputMutableList = mutableListOf<ErrorType>()
            // An id that passes the Nullity check but has fewer than 10 characters, say 9, adds
            // INVALID_USER_ID instead.
            if (!userId.validate(ValidatorType.Nullity)) {
                validateInputMutableList.add(ErrorType.EMPTY_USER_ID)
            } else if (userId.length < 10) {
                validateInputMutableList.add(ErrorType.INVALID_USER_ID)
            }

            // A mismatch short-circuits the other password checks, so "abc123" against "abc124"
            // yields only MISMATCH_NEW_AND_CONFIRM_PASSWORD; when the pair is equal each field is
            // still checked separately, so one bad value can add two errors, such as
            // EMPTY_NEW_PASSWORD and EMPTY_CONFIRM_NEW_PASSWORD.
            if (newPassword != confirmNewPassword) {
                validateInputMutableList.add(ErrorType.MISMATCH_NEW_AND_CONFIRM_PASSWORD)
            } else {
                if (!newPassword.validate(ValidatorType.Nullity)) {
                    validateInputMutableList.add(ErrorType.EMPTY_NEW_PASSWORD)
                } else {
                    if (!newPassword.validate(ValidatorType.Password)) {
                        validateInputMutableList.add(ErrorType.INVALID_NEW_PASSWORD)
                    }
                }
                if (!confirmNewPassword.validate(ValidatorType.Nullity)) {
                    validateInputMutableList.add(ErrorType.EMPTY_CONFIRM_NEW_PASSWORD)
                } else {
                    if (!confirmNewPassword.validate(ValidatorType.Password)) {
                        validateInputMutableList.add(ErrorType.INVALID_CONFIRM_NEW_PASSWORD)
                    }
                }
            }

            if (isUnregisteredApplicant) {
                // The mobile pair follows the same pattern as the passwords; two nulls compare
                // equal, so they skip the mismatch error and go on to the Nullity checks.
                if (mobileNumber != confirmMobile) {
                    validateInputMutableList.add(ErrorType.MISMATCH_MOBILE_AND_CONFIRM_MOBILE)
                } else {
                    if (!mobileNumber.validate(ValidatorType.Nullity)) {
                        validateInputMutableList.add(ErrorType.EMPTY_MOBILE_NUMBER)
                    } else {
                        if (!mobileNumber.validate(ValidatorType.PhoneNumber)) {
                            validateInputMutableList.add(ErrorType.INVALID_MOBILE_NUMBER)
                        }
                    }
                    if (!confirmMobile.validate(ValidatorType.Nullity)) {
                        validateInputMutableList.add(ErrorType.EMPTY_CONFIRM_MOBILE_NUMBER)
                    } else {
                        if (!confirmMobile.validate(ValidatorType.PhoneNumber)) {
                            validateInputMutableList.add(ErrorType.INVALID_CONFIRM_MOBILE_NUMBER)
                        }
                    }
                }
            } else {
                // Only the registered path requires a date of birth; the unregistered path never
                // checks it.
                if (!dateOfBirth.validate(ValidatorType.Nullity)) {
                    validateInputMutableList.add(ErrorType.EMPTY_DATE_OF_BIRTH)
                }
            }
            return validateInputMutableList
        }
    }
}

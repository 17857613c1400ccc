/*
 * Validates an IBAN change locally before asking the repository to store it. execute runs
 * UpdateIbanInputValidator on the request; any errors turn into a Single failing with
 * InvalidIbanInputException that carries the list, and the repository is not called. With no
 * errors only the new IBAN string is sent; the old IBAN and both flags serve validation alone.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.exceptions.InvalidIbanInputException
import sa.gov.ca.domain.common.validate

class UpdateIbanUseCase(private val applicantRepository: ApplicantRepository) : SingleUseCase<UpdateIbanUseCase.Request, EmptyApiResponse> {
    override fun execute(request: Request): Single<EmptyApiResponse> {

        val errors = UpdateIbanInputValidator().isValid(request.newIban, request.oldIban, request.isBankAccountChecked, request.isAcceptChangeOldIban)
        return if (errors.isNotEmpty()) {
            // The error is raised when the Single is subscribed, so it reaches the subscriber's
            // onError like any repository failure.
            Single.create { e -> e.onError(InvalidIbanInputException(errors)) }
        } else {
            applicantRepository.updateIban(request.newIban)
        }
    }

    class Request(
            val newIban: String,
            val oldIban: String?,
            val isBankAccountChecked: Boolean,
            val isAcceptChangeOldIban: Boolean
    ) : SingleUseCase.Request

    class UpdateIbanInputValidator {
        enum class ErrorType { EMPTY_NEW_IBAN, INVALID_NEW_IBAN, MISMATCH_NEW_AND_OLD_IBAN, ACCEPT_BANK_ACCOUNT, CHANGE_OLD_IBAN_CONFIRMATION, }

        fun isValid(newIban: String, oldIban: String?, isBankAccountChecked: Boolean, isAcceptChangeOldIban: Boolean): List<ErrorType> {
            val errors = arrayListOf<ErrorType>()
            // An unchecked bank-account box short-circuits: the result is only ACCEPT_BANK_ACCOUNT
            // and no IBAN checks run.
            if (!isBankAccountChecked) {
                errors.add(ErrorType.ACCEPT_BANK_ACCOUNT)
                return errors
            }
            if (!newIban.validate(ValidatorType.Nullity)) errors.add(ErrorType.EMPTY_NEW_IBAN)
            else if (!newIban.validate(ValidatorType.Iban)) errors.add(ErrorType.INVALID_NEW_IBAN)
            // A null old IBAN never equals the non-null new one, so this check is skipped when no
            // old IBAN exists.
            if (oldIban == newIban) errors.add(ErrorType.MISMATCH_NEW_AND_OLD_IBAN)
            // Confirmation is required only when every earlier check passed; equal old and new
            // IBANs with the flag false yield just MISMATCH_NEW_AND_OLD_IBAN.
            if ((errors.isEmpty()) and !isAcceptChangeOldIban) errors.add(ErrorType.CHANGE_OLD_IBAN_CONFIRMATION)

            return errors
        }
    }
}

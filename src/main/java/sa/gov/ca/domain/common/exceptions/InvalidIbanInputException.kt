/*
 * Carries a list of UpdateIbanUseCase validator ErrorType values, with no message or cause.
 */
package sa.gov.ca.domain.common.exceptions

import sa.gov.ca.domain.applicant.usecases.UpdateIbanUseCase

class InvalidIbanInputException(val errors: List<UpdateIbanUseCase.UpdateIbanInputValidator.ErrorType>) : CAException()

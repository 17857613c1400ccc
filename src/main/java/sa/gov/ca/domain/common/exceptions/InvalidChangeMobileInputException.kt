/*
 * Carries a list of change-mobile validator ErrorType values, with message and cause left null.
 */
package sa.gov.ca.domain.common.exceptions

import sa.gov.ca.domain.user.usecase.ChangeMobileUseCase

class InvalidChangeMobileInputException(val errors: List<ChangeMobileUseCase.ChangeMobileInputValidator.ErrorType>) :
    CAException()

/*
 * Carries a list of confirm-mobile validator ErrorType values, with message and cause left null.
 */
package sa.gov.ca.domain.common.exceptions

import sa.gov.ca.domain.user.usecase.ConfirmMobileUseCase

class InvalidConfirmMobileInputException(val errors: List<ConfirmMobileUseCase.ConfirmMobileInputValidator.ErrorType>) :
    CAException()

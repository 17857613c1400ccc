/*
 * Carries a list of confirm-change-mobile validator ErrorType values, so a catcher can read every
 * reported error.
 */
package sa.gov.ca.domain.common.exceptions

import sa.gov.ca.domain.user.usecase.ConfirmChangeMobileUseCase

class InvalidConfirmChangeMobileInputException(val errors: List<ConfirmChangeMobileUseCase.ConfirmChangeMobileInputValidator.ErrorType>) :
    CAException()

/*
 * Carries a list of confirm-reset-password validator ErrorType values, so a catcher can read every
 * reported error.
 */
package sa.gov.ca.domain.common.exceptions

import sa.gov.ca.domain.user.usecase.ConfirmResetPasswordUseCase

class InvalidConfirmResetPasswordInputException(val errors: List<ConfirmResetPasswordUseCase.ConfirmResetPasswordValidator.ErrorType>) :
    CAException()

/*
 * Carries a list of change-password validator ErrorType values, with message and cause left null.
 */
package sa.gov.ca.domain.common.exceptions

import sa.gov.ca.domain.user.usecase.ChangePasswordUseCase

class InvalidChangePasswordInputException(val errors: List<ChangePasswordUseCase.ChangePasswordInputValidator.ErrorType>) :
    CAException()

/*
 * Carries a list of forget-password validator ErrorType values, with message and cause left null.
 */
package sa.gov.ca.domain.common.exceptions

import sa.gov.ca.domain.user.usecase.ValidateForgetPassUseCase

class InvalidForgetPasswordInputException(val errors: List<ValidateForgetPassUseCase.ForgetPasswordInputValidator.ErrorType>) :
    CAException()

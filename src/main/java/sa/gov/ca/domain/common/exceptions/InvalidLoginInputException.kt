/*
 * Carries a list of LoginUseCase validator ErrorType values, with no message or cause.
 */
package sa.gov.ca.domain.common.exceptions

import sa.gov.ca.domain.user.usecase.LoginUseCase

class InvalidLoginInputException(val errors: List<LoginUseCase.LoginInputValidator.ErrorType>) : CAException()

/*
 * Carries a list of FormValidator.ValidationError values, with message and cause left null.
 */
package sa.gov.ca.domain.common.exceptions

import app.validation.FormValidator

class InvalidTicketInputException(val errors: List<FormValidator.ValidationError>) : CAException()

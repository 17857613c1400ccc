/*
 * Has no fields, so a catcher can tell it apart only by its type.
 */
package sa.gov.ca.domain.common.exceptions

class InvalidEmailException : CAException()

/*
 * Carries home-address errors as a list of Any, so the elements have no fixed type.
 */
package sa.gov.ca.domain.common.exceptions

class InvalidHomeAddressInputException(val errors: List<Any>) : CAException()

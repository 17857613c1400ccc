/*
 * Carries a numeric errorCode, while message and cause stay null through CAException's defaults.
 */
package sa.gov.ca.domain.common.exceptions

class ApiException(val errorCode: Int) : CAException()

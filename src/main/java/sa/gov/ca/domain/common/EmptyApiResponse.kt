/*
 * Holds an optional message and an untyped value, both null by default.
 */
package sa.gov.ca.domain.common

class EmptyApiResponse(
    val message: String? = null,
    val value: Any? = null
)

/*
 * Names of URL path placeholders shared by Retrofit URL templates and @Path annotations.
 */
package sa.gov.ca.data.common

object PathParameters {
    const val NATIONAL_ID = "NationalID"
    const val ATTACHMENT_ID = "id"
    const val CYCLE_ID = "cycleId"
    const val DEPENDENT_NIN = "dependentNIN"
}

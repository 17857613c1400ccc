/*
 * Wraps the appeal list together with a count that the server reports.
 */
package sa.gov.ca.domain.appeals.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nothing checks appealCount against appeals.size, so the two values can differ.
 */
class GetAppealsResponse(@SerializedName("appealCount")
                         var appealCount: Int,

                         @SerializedName("appeals")
                         var appeals: List<Appeal>): Serializable

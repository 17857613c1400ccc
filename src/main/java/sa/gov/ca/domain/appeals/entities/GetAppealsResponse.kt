package sa.gov.ca.domain.appeals.entities

import q6.c_2
import java.io.Serializable

/**
 * The appeal count is its own field and is not computed from the size of appeals.
 */
class GetAppealsResponse(@c_2("appealCount")
                         var appealCount: Int,

                         @c_2("appeals")
                         var appeals: List<Appeal>): Serializable

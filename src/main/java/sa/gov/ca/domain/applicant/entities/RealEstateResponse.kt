/*
 * Wraps the real-estate section found under group8; an absent key keeps a fresh RealEstate.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

open class RealEstateResponse(
    @field:SerializedName("group8")
    open var realEstate: RealEstate? = RealEstate()
) : Serializable

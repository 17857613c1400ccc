package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * Defaults to a new RealEstate rather than null; subclasses may override it.
 */
open class RealEstateResponse(
    @field:c_2("group8")
    open var realEstate: RealEstate? = RealEstate()
) : Serializable

package sa.gov.ca.domain.applicant.entities

import java.util.ArrayList

import q6.c_2

/**
 * Extends RealEstate with removedItems, which starts empty but may be null.
 */
data class RemovedRealEstate(@field:c_2("removedItems") val removedItems: ArrayList<RealEstateRemovedItem>? = ArrayList()) :
    RealEstate()

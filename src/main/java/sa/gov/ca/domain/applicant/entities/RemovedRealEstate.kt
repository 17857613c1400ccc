/*
 * RealEstate subtype adding deleted entries under removedItems, empty by default rather than null.
 */
package sa.gov.ca.domain.applicant.entities

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class RemovedRealEstate(@field:SerializedName("removedItems") val removedItems: ArrayList<RealEstateRemovedItem>? = ArrayList()) :
    RealEstate()

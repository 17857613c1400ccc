/*
 * Open, serializable container for real estate items that starts as an empty mutable list.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class RealEstate(
    @SerializedName("items")
    var items: ArrayList<RealEstateItem> = arrayListOf()
): Serializable

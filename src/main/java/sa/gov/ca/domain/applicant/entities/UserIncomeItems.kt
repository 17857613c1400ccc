/*
 * Wraps the income entries read from the items key. The list starts empty when no argument is
 * given.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

open class UserIncomeItems(
    @field:SerializedName("items") var items: ArrayList<UserIncomeResponse> = arrayListOf()
) : Serializable

/*
 * Open list holder for dependent income entries under the items key, which starts empty and which
 * subclasses extend.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class UserDependentIncomeItems(@field:SerializedName("items") var items: ArrayList<UserDependentIncomeResponse> = ArrayList<UserDependentIncomeResponse>()) : Serializable

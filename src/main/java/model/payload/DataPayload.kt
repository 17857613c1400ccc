/*
 * Gson-mapped pair of screen name and id, both optional and null by default.
 */
package model.payload

import com.google.gson.annotations.SerializedName

data class DataPayload(
    @field:SerializedName("screenName")
    val screenName: String? = null,
    @field:SerializedName("id")
    val id: String? = null
)

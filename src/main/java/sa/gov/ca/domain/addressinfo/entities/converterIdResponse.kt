package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * One entry of a lookup list (cities, districts, attachment types): its code and display name.
 * Spinners show toString(), which is the name.
 */
data class converterIdResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
) : Serializable {

    override fun toString(): String = name.orEmpty()
}

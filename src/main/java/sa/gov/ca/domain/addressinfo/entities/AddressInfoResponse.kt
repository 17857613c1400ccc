/*
 * Maps the numbered JSON groups onto named address, contact and house sections, each nullable and
 * defaulting to null when its group is absent.
 */
package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AddressInfoResponse(
    @SerializedName("group6")
    val nationalAddress: PostalAddressResponse? = null,
    @SerializedName("group7")
    val communicationInfo: ContactsInfoResponse? = null,
    @SerializedName("group5")
    val house: House? = null,
) : Serializable

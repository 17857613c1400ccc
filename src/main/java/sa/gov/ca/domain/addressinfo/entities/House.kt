/*
 * Holds one house record decoded by Gson, with each property bound to its JSON key.
 */
package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Street, district and city may be missing from the JSON and default to null; status and type are
 * read from enum code strings.
 */
data class House(
    @SerializedName("ID")
    val applicationHouseID:String,

    @SerializedName("House_Status")
    val houseStatus: HouseStatus,

    @SerializedName("Address_Street")
    val addressStreet: String? = null,

    @SerializedName("House_Type")
    val houseType: HouseType,

    @SerializedName("Address_District")
    val addressDistrict: String? = null,

    @SerializedName("Address_Region")
    val addressRegion: AddressRegion,

    @SerializedName("Address_City")
    val addressCity: String? = null,

): Serializable

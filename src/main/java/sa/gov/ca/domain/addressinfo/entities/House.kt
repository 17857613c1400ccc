package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable

import q6.c_2

/**
 * Status, type and region are required and non-null; street, district and city default to null.
 */
data class House(
    @c_2("ID")
    val applicationHouseID:String,

    @c_2("House_Status")
    val houseStatus: HouseStatus,

    @c_2("Address_Street")
    val addressStreet: String? = null,

    @c_2("House_Type")
    val houseType: HouseType,

    @c_2("Address_District")
    val addressDistrict: String? = null,

    @c_2("Address_Region")
    val addressRegion: AddressRegion,

    @c_2("Address_City")
    val addressCity: String? = null,

): Serializable

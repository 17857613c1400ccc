package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable
import q6.ValueAnnotation

/**
 * Every group may be absent, and Java serialization needs each nested type to be Serializable.
 */
data class AddressInfoResponse(
    @ValueAnnotation("group6")
    val nationalAddress: PostalAddressResponse? = null,
    @ValueAnnotation("group7")
    val communicationInfo: ContactsInfoResponse? = null,
    @ValueAnnotation("group5")
    val house: House? = null,
) : Serializable

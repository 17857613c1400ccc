/*
 * Builds the JSON request body for an address-info update from an AddressInfoResponse. It creates
 * one nested object per section: group5 from house, group6 from nationalAddress and group7 from
 * communicationInfo. Free-text fields all go through the same step, where an empty string becomes
 * null and anything else is trimmed. Enum-like fields are sent as the value of the SerializedName
 * annotation on their constant. The three nested objects are added to one JSONObject, which is
 * serialized and wrapped in an OkHttp RequestBody.
 */
package sa.gov.ca.app.application.updateaddressinfo

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import com.google.gson.annotations.SerializedName
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse

class AddressInfoRequestFactory {

    companion object AddressInfoRequestFactoryCompanion {

        /**
         * Called through the companion as AddressInfoRequestFactory.toRequestBody(...). It throws
         * NullPointerException when house or nationalAddress is null, or when any of the four
         * enum-like fields they read is null, because those reads end in !!. All other fields may
         * be null.
         */
        fun toRequestBody(datas: AddressInfoResponse): RequestBody {
            val jsonObject = JSONObject()
            val group5 = mapOf(
                "Address_City" to datas.run {
                    // Emptiness is tested before trimming, so "" gives null, "  " is sent as "",
                    // and " abc " is sent as "abc".
                    house?.addressCity?.let { it.ifEmpty { null }?.trim() }
                },
                "House_Status" to datas.run {
                    house?.houseStatus!!.let {
                        // Reads the SerializedName annotation on the constant's field. Requires toString() to
                        // return the field name, else NoSuchFieldException; gives null when the
                        // constant has no annotation.
                        it.javaClass.getField(it.toString())
                            .getAnnotation(SerializedName::class.java)?.value
                    }
                },
                "House_Type" to datas.run {
                    house?.houseType!!.let {
                        it.javaClass.getField(it.toString())
                            .getAnnotation(SerializedName::class.java)?.value
                    }
                },
                "Address_Region" to datas.run {
                    house?.addressRegion!!.let {
                        it.javaClass.getField(it.toString())
                            .getAnnotation(SerializedName::class.java)?.value
                    }
                },
                "Address_District" to datas.run {
                    house?.addressDistrict?.let { it.ifEmpty { null }?.trim() }
                },
                "Address_Street" to datas.run {
                    house?.addressStreet?.let { it.ifEmpty { null }?.trim() }
                },
                "ID" to datas.run {
                    // This ID is passed as-is, without the empty-to-null and trim step.
                    house?.applicationHouseID
                }
            )
            jsonObject.put("group5", JSONObject(group5))
            val group6 = mapOf(
                "Address_PO_Box" to datas.run {
                    nationalAddress?.mailBox?.let { it.ifEmpty { null }?.trim() }
                },
                "Address_Unit_Number" to datas.run {
                    nationalAddress?.unitNumber?.let { it.ifEmpty { null }?.trim() }
                },
                "Address_Zip_Code" to datas.run {
                    nationalAddress?.postCode?.let { it.ifEmpty { null }?.trim() }
                },
                "Address_Type" to datas.run {
                    // Looks the field up by name instead of by toString(), unlike the three house
                    // fields above.
                    nationalAddress?.postAddressStatus!!.let {
                        it.javaClass.getField(it.name)
                            .getAnnotation(SerializedName::class.java)?.value
                    }
                },
                "Address_House_Number" to datas.run {
                    nationalAddress?.houseNumber?.let { it.ifEmpty { null }?.trim() }
                },
                "Address_Additional_Number" to datas.run {
                    nationalAddress?.additionalNumber?.let { it.ifEmpty { null }?.trim() }
                },
                "ID" to datas.run {
                    nationalAddress?.applicationPostalID
                }
            )
            jsonObject.put("group6", JSONObject(group6))
            val group7 = mapOf(
                "Email" to datas.run {
                    communicationInfo?.email?.let { it.ifEmpty { null }?.trim() }
                },
                "Additional_Mobile_Number" to datas.run {
                    communicationInfo?.additionalMobileNumber?.let { it.ifEmpty { null }?.trim() }
                },
                "Land_Line" to datas.run {
                    communicationInfo?.phoneNumber?.let { it.ifEmpty { null }?.trim() }
                },
                "Email_Confirmation" to datas.run {
                    communicationInfo?.emailConfirmation?.let { it.ifEmpty { null }?.trim() }
                }, "ID" to datas.run {
                    // Unlike the other two ID entries, this one goes through the empty-to-null and
                    // trim step.
                    communicationInfo?.applicationPostalID?.let { it.ifEmpty { null }?.trim() }
                }
            )
            jsonObject.put("group7", JSONObject(group7))

            // The charset in the media type, UTF-8, is used to encode the JSON string into the
            // body bytes.
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                jsonObject.toString()
            )
            return body
        }
    }
}

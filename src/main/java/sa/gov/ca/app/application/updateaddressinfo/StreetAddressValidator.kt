/*
 * Returns EMPTY_NEW_STREET when the house street is null or empty, which includes a null house,
 * and returns an empty list otherwise.
 */
package sa.gov.ca.app.application.updateaddressinfo

import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse

class StreetAddressValidator {
    fun validate(datas: AddressInfoResponse): List<StreetAddressError> {
        val list = ArrayList<StreetAddressError>()
        if (datas.house?.addressStreet.isNullOrEmpty()) list.add(StreetAddressError.EMPTY_NEW_STREET)
        return list

    }

    enum class StreetAddressError {
        EMPTY_NEW_STREET
    }
}

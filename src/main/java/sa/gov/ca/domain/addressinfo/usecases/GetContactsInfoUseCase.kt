/*
 * Fetches the current address info from the repository as a Single.
 */
package sa.gov.ca.domain.addressinfo.usecases

import io.reactivex.Single
import sa.gov.ca.domain.addressinfo.AddressInfoRepository
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.common.SingleUseCase

class GetContactsInfoUseCase(
    private val addressInfoRepository: AddressInfoRepository
) : SingleUseCase<GetContactsInfoUseCase.Request, AddressInfoResponse> {

    class Request(
        val nationalId: String? = null
    ) : SingleUseCase.Request

    /**
     * getAddressInfo() takes no arguments, so the result does not depend on the request or its
     * nationalId.
     */
    override fun execute(request: Request): Single<AddressInfoResponse> {
        return addressInfoRepository.getAddressInfo()
    }
}

/*
 * Fetches the current address info from the repository as a Single, with an empty request type.
 */
package sa.gov.ca.domain.addressinfo.usecases

import io.reactivex.Single
import sa.gov.ca.domain.addressinfo.AddressInfoRepository
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.common.SingleUseCase

class GetHomeAddressUseCase(
    private val addressInfoRepository: AddressInfoRepository
) : SingleUseCase<GetHomeAddressUseCase.Request, AddressInfoResponse> {

    /**
     * Has no fields; it only fills the request type slot of SingleUseCase.
     */
    class Request : SingleUseCase.Request

    override fun execute(request: Request): Single<AddressInfoResponse> {
        return addressInfoRepository.getAddressInfo()
    }
}

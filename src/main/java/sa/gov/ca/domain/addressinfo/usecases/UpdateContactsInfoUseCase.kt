/*
 * Sends a prebuilt request body to the repository's updateAddressInfo call and returns a Single
 * that carries an empty API response.
 */
package sa.gov.ca.domain.addressinfo.usecases

import io.reactivex.Single
import okhttp3.RequestBody
import sa.gov.ca.domain.addressinfo.AddressInfoRepository
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase

class UpdateContactsInfoUseCase(
    private val addressInfoRepository: AddressInfoRepository
) : SingleUseCase<UpdateContactsInfoUseCase.Request, EmptyApiResponse> {

    class Request(
        val datas: RequestBody
    ) : SingleUseCase.Request

    override fun execute(request: Request): Single<EmptyApiResponse> {
        // The body goes to the repository unchanged, so the caller must build its full content and
        // media type.
        return addressInfoRepository.updateAddressInfo(request.datas)
    }
}

/*
 * Reads the applicant's bank-account info from the repository as a Single.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.common.SingleUseCase

class GetBankAccountUseCase(private val repository: ApplicantRepository) : SingleUseCase<GetBankAccountUseCase.Request, BankAccountInfoResponse> {
    /**
     * The argument is nullable and never read, so callers may pass null; the repository call takes
     * no parameters.
     */
    override fun execute(requestValues: Request?): Single<BankAccountInfoResponse> = repository.getBankAccountInfo()

    class Request : SingleUseCase.Request

}

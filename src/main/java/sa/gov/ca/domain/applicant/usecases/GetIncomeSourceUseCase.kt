/*
 * Fetches the income-source list for the numeric id carried in Request, passing only that id to
 * the repository and returning its Single unchanged.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.IncomeSourceObject
import sa.gov.ca.domain.common.SingleUseCase

class GetIncomeSourceUseCase(private val repository: ApplicantRepository)  : SingleUseCase<GetIncomeSourceUseCase.Request, List<IncomeSourceObject>> {

    override fun execute(requestValues: Request): Single<List<IncomeSourceObject>> = repository.getIncomeSource(requestValues.id)

    class Request(val id: Int) : SingleUseCase.Request
}

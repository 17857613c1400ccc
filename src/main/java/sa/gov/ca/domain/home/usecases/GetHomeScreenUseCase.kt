/*
 * Builds the home dashboard by zipping four sources (current eligibility, notifications,
 * beneficiary profile and current payment) into a DashBoardEntity through HomeDataCombiner, then
 * enriching it in two steps. Payment complaints are attached only when IsEligibleFilter passes;
 * appeals are then loaded for every dashboard. A failure in either enrichment step leaves that
 * field null instead of failing the screen, while a failure in any of the four zipped sources
 * fails the whole Single.
 */
package sa.gov.ca.domain.home.usecases

import app.dashboard.DashBoardEntity
import io.reactivex.Single
import sa.gov.ca.domain.appeals.usecase.GetAllAppealsUseCase
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.eligibility.usecases.GetCurrentEligibilityUseCase
import sa.gov.ca.domain.notification.usecases.GetNotificationsUseCase
import sa.gov.ca.domain.payments.usecases.GetCurrentPaymentUseCase
import sa.gov.ca.domain.payments.usecases.GetPaymentComplaintUseCase
import sa.gov.ca.domain.user.usecase.GetBeneficiaryProfileUseCase

class GetHomeScreenUseCase(
    private val currentPaymentUseCase: GetCurrentPaymentUseCase,
    private val getCurrentEligibilityUseCase: GetCurrentEligibilityUseCase,
    private val getAllAppealsUseCase: GetAllAppealsUseCase,
    private val getPaymentComplaintUseCase: GetPaymentComplaintUseCase,
    private val getNotificationUseCase: GetNotificationsUseCase,
    private val getBeneficiaryProfileUseCase: GetBeneficiaryProfileUseCase
) : SingleUseCase<GetHomeScreenUseCase.Request, DashBoardEntity> {

    class Request : SingleUseCase.Request

    /**
     * Each call builds a new Single, so appeals and complaints are fetched afresh for every
     * subscription of the dashboard.
     */
    private fun loadAppeals() =
        getAllAppealsUseCase.execute(GetAllAppealsUseCase.Request())

    private fun loadPaymentComplaints() =
        getPaymentComplaintUseCase.execute(GetPaymentComplaintUseCase.Request())

    // Switches to value(it) when the predicate holds, otherwise resubscribes to this Single.
    private fun <T> Single<T>.flatMapIf(predicate: (T) -> Boolean, value: (T) -> Single<T>): Single<T> =
        flatMap { if (predicate(it)) value(it) else this }

    override fun execute(requestValues: Request): Single<DashBoardEntity> {

        // Single.zip subscribes to all four sources and emits only after each succeeds; the first
        // error disposes the others and propagates downstream.
        return Single.zip(
            getCurrentEligibilityUseCase.execute(GetCurrentEligibilityUseCase.Request()),
            getNotificationUseCase.execute(GetNotificationsUseCase.GetNotificationsRequest()),
            getBeneficiaryProfileUseCase.execute(GetBeneficiaryProfileUseCase.Request()),
            currentPaymentUseCase.execute(GetCurrentPaymentUseCase.Request()),
            HomeDataCombiner
        ).flatMapIf(IsEligibleFilter) { data ->
            loadPaymentComplaints()
                .map { paymentAppealsList ->
                    data.copy(paymentAppeals = paymentAppealsList)
                }
                .onErrorResumeNext {
                    // Complaint errors are swallowed so the dashboard still renders; null marks
                    // complaints as unavailable rather than empty.
                    Single.just(data.copy(paymentAppeals = null))
                }
        }.flatMap { data ->
            loadAppeals()
                .map { eligibilityAppealsList ->
                    data.copy(eligibilityAppeals = eligibilityAppealsList)
                }
                .onErrorResumeNext {
                    // Same fallback for appeals: an error yields a dashboard with
                    // eligibilityAppeals set to null.
                    Single.just(data.copy(eligibilityAppeals = null))
                }
        }
    }
}

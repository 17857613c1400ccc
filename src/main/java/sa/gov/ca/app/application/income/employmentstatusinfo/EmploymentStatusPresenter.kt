/*
 * Keeps the income response passed in the launch arguments and pushes its employment status to the
 * view. Edit clicks are passed straight back to the view.
 */
package sa.gov.ca.app.application.income.employmentstatusinfo

import android.os.Bundle
import app.base.BasePresenter
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.UserIncomeFullResponse
import sa.gov.ca.domain.applicant.usecases.GetUserIncomeUseCase
import app.util.LocaleStringProvider

class EmploymentStatusPresenter @Inject constructor(
    private val userIncomeUseCase: GetUserIncomeUseCase,
    private val androidScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<EmploymentStatusView>() {

    private var userIncomeFullResponse: UserIncomeFullResponse? = null

    override fun onViewBound(savedInstanceState: Bundle?) {}
    override fun onSaveState(outState: Bundle?) {}

    /**
     * A null bundle throws IllegalArgumentException with a localized message, and a bundle without
     * an "old" entry shows nothing. An "old" value that is not a UserIncomeFullResponse fails the
     * cast.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        arguments.let {
            if (it == null) {
                throw IllegalArgumentException(stringProvider.getString(R.string.full_authentication_is_required))
            } else {
                if (it.get("old") != null) {
                    userIncomeFullResponse = it.get("old") as UserIncomeFullResponse
                    // If no view is attached, nothing is shown, but the response stays in the
                    // field.
                    userIncomeFullResponse?.run { view?.showEmploymentStatus(this) }
                }
            }
        }
    }


    fun onEditClicked() {
        view?.openEditScreen()
    }

}

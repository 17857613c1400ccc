/*
 * Holds the income record being edited and turns the EmploymentStatus enum into spinner choices.
 * When arguments arrive, it takes the record under "old" and lists a localized label for every
 * enum constant next to the constant itself. It then tells the view which index holds the current
 * status. The view later maps the chosen position back through employmentStatuses and calls
 * saveEmploymentStatus, which updates the record in place and asks the view to navigate back. The
 * record is also written to and read from the saved state bundle under responseKey.
 */
package sa.gov.ca.app.application.income.updateemploymentstatusinfo

import android.os.Bundle
import app.base.BasePresenter
import app.util.LocaleStringProvider
import io.reactivex.Scheduler
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.EmploymentStatus
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder
import sa.gov.ca.domain.applicant.usecases.UpdateUserIncomeUseCase

class UpdateEmploymentStatusInfoPresenter @Inject constructor(
    private val updateUserIncomeUseCase: UpdateUserIncomeUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<EmploymentStatusView>() {

    /**
     * Set only inside this class, from arguments or restored state; the activity reads it when
     * returning to the income screen.
     */
    var userIncomeHolder: UserIncomeFullHolder? = null
        private set

    /**
     * Index-aligned with the label list sent to the view, so a spinner position is also an index
     * into this list.
     */
    val employmentStatuses: ArrayList<EmploymentStatus> = ArrayList()

    private val responseKey = "responseKey"

    /**
     * Maps each listed status to its localized string; null or any constant without its own branch
     * falls to the none label.
     */
    private fun getStatusLabel(employmentStatus: EmploymentStatus?): String {
        return when (employmentStatus) {
            EmploymentStatus.GOVERNMENT_EMPLOYEE -> stringProvider.getString(R.string.government_employee)
            EmploymentStatus.PRIVATE_SECTOR_EMPLOYEE -> stringProvider.getString(R.string.private_sector_employee)
            EmploymentStatus.MILITARY_SECTOR_EMPLOYEE -> stringProvider.getString(R.string.military_sector_employee)
            EmploymentStatus.STUDENT -> stringProvider.getString(R.string.student)
            EmploymentStatus.FREELANCERS -> stringProvider.getString(R.string.freelancers)
            EmploymentStatus.RETIRED_FROM_THE_GOVERNMENT_SECTOR ->
                stringProvider.getString(R.string.retired_from_the_government_sector)
            EmploymentStatus.RETIRED_FROM_THE_PRIVATE_SECTOR ->
                stringProvider.getString(R.string.retired_from_the_private_sector)
            EmploymentStatus.NO_JOB -> stringProvider.getString(R.string.no_job)
            EmploymentStatus.UNDER_AGE_OF_EMPLOYMENT -> stringProvider.getString(R.string.under_age_of_employment)
            EmploymentStatus.EMPLOYEE_IN_NONPROFIT_SECTOR ->
                stringProvider.getString(R.string.employee_in_nonprofit_sector)
            else -> stringProvider.getString(R.string.none)
        }
    }

    private fun populateStatusOptions(selectedStatus: EmploymentStatus) {
        val statusLabels = ArrayList<String>()

        for (status in EmploymentStatus.values()) {
            statusLabels.add(getStatusLabel(status))
            employmentStatuses.add(status)
        }

        // Finds the current status by its label, so if two statuses shared a label, the first
        // one's index would be chosen.
        val selectedIndex = statusLabels.indexOf(getStatusLabel(selectedStatus))

        view?.showEmploymentOptions(statusLabels, selectedIndex)
    }

    override fun onSaveState(outState: Bundle?) {
        outState?.apply {
            putSerializable(responseKey, userIncomeHolder)
        }
    }

    override fun onViewBound(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // as? yields null instead of throwing when the stored value is not a
            // UserIncomeFullHolder.
            userIncomeHolder = savedInstanceState.getSerializable(responseKey) as? UserIncomeFullHolder
        }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments == null) {
            // Missing arguments are treated as an error, while arguments without "old" just skip
            // filling the spinner.
            throw IllegalArgumentException(stringProvider.getString(R.string.full_authentication_is_required))
        } else {
            if (arguments.get("old") != null) {
                userIncomeHolder = arguments.get("old") as UserIncomeFullHolder
                val oldStatus =
                    (userIncomeHolder as UserIncomeFullHolder).employmentStatus!!.employmentStatus!!
                populateStatusOptions(oldStatus)
            }
        }
    }

    fun saveEmploymentStatus(status: EmploymentStatus) {
        // Compares by enum name. Only a different choice marks the record modified, but the view
        // navigates back either way.
        if (userIncomeHolder!!.employmentStatus!!.employmentStatus!!.name != status.name) {
            userIncomeHolder!!.isModified = true
            userIncomeHolder!!.employmentStatus!!.employmentStatus = status

        }
        view?.navigateBackToIncome()

    }
}

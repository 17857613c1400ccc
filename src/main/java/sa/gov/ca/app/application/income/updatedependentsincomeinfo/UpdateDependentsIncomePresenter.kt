/*
 * Edits a single dependent income entry in place, inside a holder passed in through the arguments
 * bundle. onArgumentsReceived stores the holder and the entry's index, starts loading dependents
 * and fills the view from the entry. The view then drives the rest: choosing a type loads its
 * income sources, and selectIncomeSource records the picked source. saveIncomeInfo and
 * deleteIncomeInfo write back into the same holder, and getIncomeHolderResponse hands that holder
 * back. Most methods dereference incomeHolder and incomeInfoIndex with !!, so onArgumentsReceived
 * must run with a valid "extraItem" before any of them.
 */
package sa.gov.ca.app.application.income.updatedependentsincomeinfo

import android.os.Bundle
import app.applicant.ui.ApplicantDataListItems
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.app.application.income.IncomeValidator
import sa.gov.ca.app.application.income.IncomeValidator.ValidationError
import sa.gov.ca.domain.applicant.entities.IncomeSourceObject
import sa.gov.ca.domain.applicant.entities.IncomeType
import sa.gov.ca.domain.applicant.entities.RemovedUserDependentIncomeItems
import sa.gov.ca.domain.applicant.entities.UserDependentIncomeResponseRemovedItem
import sa.gov.ca.domain.applicant.entities.UserDependentsFullReponse
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder
import sa.gov.ca.domain.applicant.usecases.GetIncomeSourceUseCase
import sa.gov.ca.domain.applicant.usecases.GetUserDependentsUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import app.util.LocaleStringProvider

class UpdateDependentsIncomePresenter(
    private val userDependentsUseCase: GetUserDependentsUseCase,
    private val getIncomeSourceUseCase: GetIncomeSourceUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
) : BasePresenter<UpdateDependentsIncomeView>() {

    /**
     * The single object that save and delete change in place. It is also written to and read from
     * the state bundle under responseKey.
     */
    private var incomeHolder: UserIncomeFullHolder? = null
    private var dependentsResponse: UserDependentsFullReponse? = null
    /**
     * Position of the edited entry in the holder's item list. Only onArgumentsReceived sets it.
     */
    private var incomeInfoIndex: Int? = null
    /**
     * Only selectIncomeSource sets this. If it is never called, saveIncomeInfo writes a null
     * incomeSource into the entry.
     */
    private var selectedIncomeSource: IncomeSourceObject? = null
    /**
     * Filled in enum declaration order by showIncomeTypeOptions, the same order as the labels sent
     * to the view.
     */
    val incomeTypes = ArrayList<IncomeType>()
    /**
     * Replaced on each successful source load. selectIncomeSource reads it by spinner position.
     */
    private var incomeSources: List<IncomeSourceObject> = ArrayList()

    companion object {
        private const val responseKey = "responseKey"
    }

    override fun onViewBound(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // The safe cast leaves incomeHolder null when the stored value is missing or of
            // another type.
            incomeHolder = savedInstanceState.getSerializable(responseKey) as? UserIncomeFullHolder
        }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // A null bundle throws, using the authentication string as the exception message.
        if (arguments == null) throw IllegalArgumentException(stringProvider.getString(R.string.full_authentication_is_required))
        if (arguments.get("extraItem") != null) {
            (arguments.get("extraItem") as Pair<UserIncomeFullHolder?, Int>).run {
                incomeHolder = first
                incomeInfoIndex = second
                // The request completes later, and onSuccess reads the holder and index that are
                // already assigned above.
                loadDependents()
                // An entry with a null incomeType throws here.
                showIncomeTypeOptions(incomeHolder!!.userDependentIncomeItems!!.items!![incomeInfoIndex!!].incomeType!!)
                view?.showMonthlyIncome(incomeHolder!!.userDependentIncomeItems!!.items!![incomeInfoIndex!!].monthlyTotalIncome.orEmpty())
                view?.showSourceOfIncome(incomeHolder!!.userDependentIncomeItems!!.items!![incomeInfoIndex!!].otherIncomeSource.orEmpty())
            }
        }
    }

    override fun onSaveState(outState: Bundle?) {
        outState?.putSerializable(responseKey, incomeHolder)
    }

    private fun loadDependents() {
        // subscribeOn puts the request on ioScheduler, and observeOn delivers its callbacks on
        // androidScheduler.
        userDependentsUseCase.execute(GetUserDependentsUseCase.Request()).observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(CallbackObserver(onNext = ::onSuccess, onFailure = {
                if (it is ApiException) {
                    // API error code 1 shows the no-data message. Every other code shows the
                    // general error.
                    val message = when (it.errorCode) {
                        1 -> stringProvider.getString(R.string.no_data_available)
                        else -> stringProvider.getString(R.string.general_error_ex)
                    }
                    view?.showErrorToast(message)
                } else {
                    // Errors that are not ApiException go through ErrorMessageMapper and are shown
                    // as a message, not a toast.
                    view?.showErrorMessage(ErrorMessageMapper.map(it, stringProvider))
                }
            }, onAuthenticationError = {
                view?.showErrorDialog(stringProvider.getString(R.string.full_authentication_is_required))
            }, onShowProgress = {
                view?.showContent()
            }, onSubscribed = {
                disposables.add(it)
            }
            ))
    }

    /**
     * Fills the dependents picker and preselects the dependent whose national ID matches the
     * edited entry's dependent_NIN.
     */
    private fun onSuccess(userDependentsFullResponse: UserDependentsFullReponse?) {
        dependentsResponse = userDependentsFullResponse
        val dependentNames = arrayListOf<String>()
        val dependent =
            incomeHolder!!.userDependentIncomeItems!!.items!![incomeInfoIndex!!].dependent_NIN
        var dependentIndex = -1
        // A name is added for every item. If several items match, the last one wins: with IDs A,
        // B, A and target A, the index is 2. A null response yields an empty list.
        userDependentsFullResponse?.userDependentsFullReponse?.items?.forEachIndexed { index, it ->
            if (it.nationalIdNumber == dependent) {
                dependentIndex = index
            }
            dependentNames.add(
                ApplicantDataListItems.dependentFullName(it)!!
            )
        }
        // With no match, the first dependent is preselected.
        if (dependentIndex == -1) view?.showDependentsOptions(dependentNames, 0)
        else view?.showDependentsOptions(dependentNames, dependentIndex)
    }

    private fun loadIncomeSources(incomeTypeSource: Int) {
        getIncomeSourceUseCase.execute(
            GetIncomeSourceUseCase.Request(
                incomeTypeSource
            )
        ).observeOn(androidScheduler).subscribeOn(ioScheduler).subscribe(CallbackObserver(onNext = {
            it?.let { incomeSourceList ->
                displayIncomeSourceList(
                    incomeSourceList,
                    incomeHolder!!.userDependentIncomeItems!!.items!![incomeInfoIndex!!].incomeSource ?: -1
                )
                // Assigned after the view is updated, so selections index this same list.
                incomeSources = incomeSourceList
            }
        }, onFailure = {
            if (it is ApiException) {
                val message = when (it.errorCode) {
                    1 -> stringProvider.getString(R.string.no_data_available)
                    else -> stringProvider.getString(R.string.general_error_ex)
                }
                view?.showErrorToast(message)
            } else {
                view?.showErrorMessage(ErrorMessageMapper.map(it, stringProvider))
            }
        }, onAuthenticationError = {
            view?.showErrorDialog(stringProvider.getString(R.string.full_authentication_is_required))
        }, onShowProgress = {
            view?.showContent()
        }, onSubscribed = {
            disposables.add(it)
        }
        ))
    }

    private fun displayIncomeSourceList(
        incomeSourceList: List<IncomeSourceObject>,
        incomeSource: Int,
    ) {
        // This local list of labels hides the incomeSources field. A null label becomes an empty
        // string.
        val incomeSources = arrayListOf<String>()
        incomeSourceList.forEach { incomeSources.add(it.itemLabel ?: "") }
        // Preselects by itemId and returns on the first match. For example, ids 5, 7, 9 with
        // incomeSource 7 select index 1, while no match or -1 selects 0.
        if (incomeSource != -1) {
            incomeSourceList.forEachIndexed { index, it ->
                if (it.itemId == incomeSource) {
                    view?.showIncomeSourceOptions(incomeSources, index)
                    return
                }
            }
        }
        view?.showIncomeSourceOptions(incomeSources, 0)
    }


    private fun showIncomeTypeOptions(incomeType: IncomeType) {
        val incomes = arrayListOf<String>()
        // The index is found by label equality. If two constants shared a label, the first one
        // would be chosen.
        IncomeType.values().forEach {
            incomes.add(getIncomeTypeLabel(it))
            incomeTypes.add(it)
        }
        val index = incomes.indexOf(getIncomeTypeLabel(incomeType))
        view?.showIncomeTypeOptions(incomes, index)
    }

    fun loadIncomeSourcesForType(incomeTypeId: Int) {
        // Maps a fixed picker position to a type value. For example, 2 requests
        // COMMERCIAL_ACTIVITY. Any other position sends no request.
        when (incomeTypeId) {
            0 -> loadIncomeSources(IncomeType.MONTHLY_SALARY.value)
            1 -> loadIncomeSources(IncomeType.RETIREMENT_SALARY.value)
            2 -> loadIncomeSources(IncomeType.COMMERCIAL_ACTIVITY.value)
            3 -> loadIncomeSources(IncomeType.OTHERS.value)
        }
    }


    /**
     * A null type gets the "none" label.
     */
    private fun getIncomeTypeLabel(incomeType: IncomeType?): String =
        when (incomeType) {
            IncomeType.MONTHLY_SALARY -> stringProvider.getString(R.string.monthly_salary)
            IncomeType.RETIREMENT_SALARY -> stringProvider.getString(R.string.retirement_salary)
            IncomeType.COMMERCIAL_ACTIVITY -> stringProvider.getString(R.string.commercial_activity)
            IncomeType.OTHERS -> stringProvider.getString(R.string.other)
            else -> stringProvider.getString(R.string.none)
        }

    fun saveIncomeInfo(
        incomeType: IncomeType,
        determineSourceOfIncome: String,
        monthlyTotalIncome: String,
    ) {
        // The entry is changed before validation, so the holder keeps the new values even when
        // validation fails.
        incomeHolder!!.userDependentIncomeItems!!.items!![incomeInfoIndex!!].apply {
            this.incomeType = incomeType
            this.incomeSource = selectedIncomeSource?.itemId
            this.otherIncomeSource = determineSourceOfIncome
            this.monthlyTotalIncome = monthlyTotalIncome
            // Records that already exist on the server are marked as updated
            if (this.id != "") this.transactionType = 2
        }
        // Validation runs on the already changed entry in the holder.
        val validationErrors =
            IncomeValidator().validateDependentIncome(incomeHolder!!.userDependentIncomeItems!!.items!![incomeInfoIndex!!])
        if (validationErrors.isNotEmpty()) {
            // Each error is shown on its own field. Other error kinds are ignored here.
            validationErrors.forEach { error ->
                when (error) {
                    ValidationError.EMPTY_MONTHLY_INCOME -> view?.showMonthlyIncomeError(
                        stringProvider.getString(
                            R.string.empty_monthly_income
                        )
                    )
                    ValidationError.EMPTY_OTHER_INCOME_SOURCE -> view?.showSourceError(
                        stringProvider.getString(
                            R.string.empty_other_income_source
                        )
                    )
                    else -> {}
                }
            }
        } else {
            // The holder is marked modified only after a save with no validation errors.
            incomeHolder!!.isModified = true
            view?.navigateToIncome()
        }
    }

    fun deleteIncomeInfo() {
        incomeHolder!!.userDependentIncomeItems!!.items!![incomeInfoIndex!!].apply {
            // An entry with an empty id is simply removed from the list, and isModified is left
            // unchanged.
            if (this.id == "") {
                incomeHolder!!.userDependentIncomeItems!!.items!!.removeAt(incomeInfoIndex!!)
            } else {
                // Otherwise the entry stays in the list, given the same transaction value as the
                // removal record built below.
                this.transactionType = 3
                val incomeList = incomeHolder!!.userDependentIncomeItems!!.items
                val updatedIncomeList = arrayListOf(
                    UserDependentIncomeResponseRemovedItem(
                        id = this.id,
                        transactionType = 3
                    )
                )
                val userDependentsRemovedFullResponse =
                    RemovedUserDependentIncomeItems(updatedIncomeList)
                // The new container shares the existing list instance, so it still holds the
                // marked entry.
                userDependentsRemovedFullResponse.items = incomeList
                incomeHolder!!.userDependentIncomeItems = userDependentsRemovedFullResponse
                incomeHolder!!.isModified = true
            }
            // Navigation happens in both branches.
            view?.navigateToIncome()
        }
    }

    fun showDeleteConfirmation() {
        view?.showDeleteConfirmation()
    }

    fun selectIncomeSource(position: Int) {
        // With an empty source list, any earlier selection is kept.
        if (incomeSources.isNotEmpty())
            selectedIncomeSource = incomeSources[position]
        selectedIncomeSource.toString()
    }

    /**
     * Returns the same instance that save and delete have changed, or null if none was set.
     */
    fun getIncomeHolderResponse(): UserIncomeFullHolder? {
        return incomeHolder
    }
}

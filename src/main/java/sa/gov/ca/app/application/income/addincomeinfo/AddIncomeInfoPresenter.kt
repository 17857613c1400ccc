/*
 * Backs a screen that adds one income record to an income holder received in the arguments. It
 * fills the income-type and dependent pickers, then fetches income sources for the chosen type and
 * caches them. When the user picks a source, the presenter remembers it; addIncome then builds a
 * record from it and the form values, validates it and appends it to the user and/or dependent
 * income lists. Network calls are subscribed on the io scheduler and observed on the android
 * scheduler. Their subscriptions go into the base disposables, and every progress, error and
 * result is pushed to the view.
 */
package sa.gov.ca.app.application.income.addincomeinfo

import android.os.Bundle
import app.base.BasePresenter
import app.applicant.ui.ApplicantDataListItems
import app.util.LocaleStringProvider
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import app.network.ErrorMessageMapper
import io.reactivex.disposables.Disposable
import sa.gov.ca.R
import sa.gov.ca.app.application.income.IncomeValidator
import sa.gov.ca.domain.applicant.entities.IncomeSourceObject
import sa.gov.ca.domain.applicant.entities.IncomeType
import sa.gov.ca.domain.applicant.entities.UserDependentIncomeResponse
import sa.gov.ca.domain.applicant.entities.UserDependentsFullReponse
import sa.gov.ca.domain.applicant.entities.UserDependentsResponse
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder
import sa.gov.ca.domain.applicant.entities.UserIncomeResponse
import sa.gov.ca.domain.applicant.usecases.GetIncomeSourceUseCase
import sa.gov.ca.domain.applicant.usecases.GetUserDependentsUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException

class AddIncomeInfoPresenter(
    private val userDependentsUseCase: GetUserDependentsUseCase,
    private val getIncomeSourceUseCase: GetIncomeSourceUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<AddIncomeInfoView>() {

    /**
     * Only set from the "old" argument; addIncome edits its lists in place and dereferences it
     * with !!, so it must be set before addIncome runs.
     */
    var incomeHolder: UserIncomeFullHolder? = null
        private set

    /**
     * Kept so addIncome can turn the view's selected dependent index back into that dependent's
     * national id.
     */
    private var dependentsResponse: UserDependentsFullReponse? = null
    /**
     * Survives between selections; its itemId becomes the new record's income source, and it is
     * null while nothing has been picked.
     */
    private var selectedIncomeSource: IncomeSourceObject? = null

    /**
     * Set by the caller to decide which list addIncome appends to; if both are true the same input
     * is added to both lists.
     */
    var addUserIncome: Boolean = false
    var addDependentIncome: Boolean = false

    /**
     * Appended in IncomeType.values() order, so index i matches the i-th label sent to
     * showIncomeTypes; each loadIncomeTypes call appends another full set.
     */
    val incomeTypes: ArrayList<IncomeType> = ArrayList()
    /**
     * Replaced on every successful source load; selectIncomeSource indexes into it.
     */
    private var incomeSources: List<IncomeSourceObject> = ArrayList()

    override fun onViewBound(savedInstanceState: Bundle?) {
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // Missing arguments are rejected outright, using the authentication-required text as the
        // message.
        if (arguments == null) {
            throw IllegalArgumentException(
                stringProvider.getString(R.string.full_authentication_is_required)
            )
        }
        // Without an "old" entry nothing loads and incomeHolder stays null; a value of another
        // type fails the cast with ClassCastException.
        if (arguments["old"] != null) {
            incomeHolder = arguments["old"] as UserIncomeFullHolder
            loadDependents()
            loadIncomeTypes()
        }
    }

    override fun onSaveState(outState: Bundle?) = Unit

    /**
     * Fetches sources for a numeric type id; a null response is ignored and leaves the previous
     * cache untouched.
     */
    private fun loadIncomeSource(incomeTypeId: Int) {
        getIncomeSourceUseCase
            .execute(GetIncomeSourceUseCase.Request(incomeTypeId))
            .observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(CallbackObserver(
                onNext = { response: List<IncomeSourceObject>? ->
                    if (response != null) {
                        // Names are built from the same list that is cached next, so picker
                        // position i maps to incomeSources[i].
                        showIncomeSources(response)
                        this.incomeSources = response
                    }
                },
                onFailure = { err: CAException ->
                    if (err is ApiException){
                        // error code 1 means the server has no data for the request
                        val error = when (err.errorCode) {
                            // For example, errorCode 1 shows the no-data text and errorCode 5 the
                            // general text, both through showNoDataError; non-API errors go
                            // through ErrorMessageMapper instead.
                            1 -> {
                                stringProvider.getString(R.string.no_data_available)
                            }
                            else -> {
                                stringProvider.getString(R.string.general_error_ex)
                            }
                        }
                        view?.showNoDataError(errorMessage = error)
                    }else{
                        view?.showGeneralError(
                            ErrorMessageMapper.map(err, stringProvider)
                        )
                    }
                },
                onAuthenticationError = { authEx: RequestException ->
                    view?.showAuthRequired(
                        stringProvider.getString(R.string.full_authentication_is_required)
                    )
                },
                onShowProgress = { show ->
                    if (show) view?.showLoading() else view?.hideLoading()
                },
                onSubscribed = { d: Disposable ->
                    disposables.add(d)
                }
            ))
    }

    /**
     * Same callback wiring as loadIncomeSource, but success is handed to onSuccess.
     */
    private fun loadDependents() {
        userDependentsUseCase
            .execute(GetUserDependentsUseCase.Request())
            .observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(CallbackObserver(
                onNext = ::onSuccess,
                onFailure = { err: CAException ->
                    if (err is ApiException){
                        // error code 1 means the server has no data for the request
                        val error = when (err.errorCode) {
                            1 -> {
                                stringProvider.getString(R.string.no_data_available)
                            }
                            else -> {
                                stringProvider.getString(R.string.general_error_ex)
                            }
                        }
                        view?.showNoDataError(errorMessage = error)
                    }else{
                        view?.showGeneralError(
                            ErrorMessageMapper.map(err, stringProvider)
                        )
                    }
                },
                onAuthenticationError = { authEx: RequestException ->
                    view?.showAuthRequired(
                        stringProvider.getString(R.string.full_authentication_is_required)
                    )
                },
                onShowProgress = { show ->
                    if (show) view?.showLoading() else view?.hideLoading()
                },
                onSubscribed = { d: Disposable ->
                    disposables.add(d)
                }
            ))
    }

    /**
     * A null or unlisted type falls through to the "none" label.
     */
    private fun incomeTypeLabel(incomeType: IncomeType?): String = when (incomeType) {
        IncomeType.MONTHLY_SALARY   -> stringProvider.getString(R.string.monthly_salary)
        IncomeType.RETIREMENT_SALARY -> stringProvider.getString(R.string.retirement_salary)
        IncomeType.COMMERCIAL_ACTIVITY -> stringProvider.getString(R.string.commercial_activity)
        IncomeType.OTHERS -> stringProvider.getString(R.string.other)
        else -> stringProvider.getString(R.string.none)
    }

    /**
     * Stores the response before branching, so addIncome can still read it.
     */
    private fun onSuccess(userDependentsFullResponse: UserDependentsFullReponse?) {
        this.dependentsResponse = userDependentsFullResponse

        // Only an empty, non-null list counts as "no dependents"; a null response or null items
        // takes the else branch and sends an empty name list.
        if (userDependentsFullResponse?.userDependentsFullReponse?.items?.size == 0) {
            view?.showNoDependents()
        } else {
            val dependentsListOfNames: ArrayList<String> = ArrayList()
            // Throws if dependentFullName returns null for any item; the name order matches the
            // item order used later by addIncome.
            userDependentsFullResponse?.userDependentsFullReponse?.items?.forEach { response: UserDependentsResponse ->
                dependentsListOfNames.add(ApplicantDataListItems.dependentFullName(response)!!)
            }
            view?.showDependentOptions(dependentsListOfNames, 0)
        }
    }

    /**
     * A null label becomes a blank entry rather than being dropped, keeping positions aligned with
     * incomeSources.
     */
    private fun showIncomeSources(incomeSourceList: List<IncomeSourceObject>) {
        val incomeSourceNames: ArrayList<String> = ArrayList()
        incomeSourceList.forEach {
            incomeSourceNames.add(it.itemLabel ?: "")
        }
        view?.showIncomeSourceOptions(incomeSourceNames, 0)
    }

    private fun loadIncomeTypes() {
        val names = ArrayList<String>()
        for (t in IncomeType.values()) {
            names.add(incomeTypeLabel(t))
            incomeTypes.add(t)
        }
        view?.showIncomeTypes(names, 0)
    }

    // ── Add income (validates via IncomeValidator before persisting) ──────────
    fun addIncome(
        incomeType: IncomeType,
        determineSourceOfIncome: String,
        monthlyTotalIncome: String
    ) {
        // The reference number starts as "0" and the user path overwrites it; the dependent path
        // computes its own.
        val incomeResponse = UserIncomeResponse(
            "",
            incomeType,
            selectedIncomeSource?.itemId,
            monthlyTotalIncome,
            determineSourceOfIncome,
            1,
            "0"
        )

        if (addUserIncome) {
            val items = incomeHolder!!.userIncomeItems!!.items!!
            // Next reference is last item's number plus one: a last "4" gives "5", an empty list
            // gives "0"; a non-numeric value throws NumberFormatException.
            var incomeReferenceNumber = 0
            if (items.size > 0) {
                incomeReferenceNumber =
                    incomeHolder!!.userIncomeItems!!.items!![incomeHolder!!.userIncomeItems!!.items!!.size - 1].incomeReferenceNumber!!.toInt() + 1
            }
            incomeResponse.incomeReferenceNumber = incomeReferenceNumber.toString()

            // Validate before persisting
            val errors = IncomeValidator().validateIncome(incomeResponse)
            // Every error is reported before returning, so both field messages can appear at once;
            // other error kinds are ignored.
            if (errors.isNotEmpty()) {
                errors.forEach { error ->
                    when (error) {
                        IncomeValidator.ValidationError.EMPTY_MONTHLY_INCOME -> {
                            view?.showMonthlyIncomeError(
                                stringProvider.getString(R.string.empty_monthly_income)
                            )
                        }
                        IncomeValidator.ValidationError.EMPTY_OTHER_INCOME_SOURCE -> {
                            view?.showOtherSourceError(
                                stringProvider.getString(R.string.empty_other_income_source)
                            )
                        }
                        else -> Unit
                    }
                }
                // Returning here skips the dependent branch and leaves the holder unmodified.
                return
            }

            incomeHolder!!.userIncomeItems!!.items!!.add(incomeResponse)
        }

        if (addDependentIncome) {
            // Numbered from the dependent list's own last item, independently of the user list.
            var incomeReferenceNumber = 0
            if (incomeHolder!!.userDependentIncomeItems!!.items!!.size > 0) {
                incomeReferenceNumber =
                    incomeHolder!!.userDependentIncomeItems!!.items!![incomeHolder!!.userDependentIncomeItems!!.items!!.size - 1].incomeReferenceNumber!!.toInt() + 1
            }

            // The view's selected index must point into this list, whose order matches the names
            // sent by onSuccess.
            val dependentsList = dependentsResponse?.userDependentsFullReponse?.items!!
            val dependentReferenceNumber: String? =
                dependentsList[view?.getSelectedDependentIndex()!!].nationalIdNumber
            // Copies the user record's type, source, amount and other-source text, but not its
            // reference number.
            val dependentIncomeResponse = UserDependentIncomeResponse(
                "",
                dependentReferenceNumber,
                incomeResponse.incomeType,
                incomeResponse.incomeSource,
                incomeResponse.monthlyTotalIncome,
                incomeResponse.otherIncomeSource,
                1,
                incomeReferenceNumber.toString()
            )

            // Validate before persisting
            val errors = IncomeValidator().validateDependentIncome(dependentIncomeResponse)
            if (errors.isNotEmpty()) {
                errors.forEach { error ->
                    when (error) {
                        IncomeValidator.ValidationError.EMPTY_MONTHLY_INCOME -> {
                            view?.showMonthlyIncomeError(
                                stringProvider.getString(R.string.empty_monthly_income)
                            )
                        }
                        IncomeValidator.ValidationError.EMPTY_OTHER_INCOME_SOURCE -> {
                            view?.showOtherSourceError(
                                stringProvider.getString(R.string.empty_other_income_source)
                            )
                        }
                        else -> Unit
                    }
                }
                return
            }

            incomeHolder!!.userDependentIncomeItems!!.items!!.add(dependentIncomeResponse)
        }

        // Reached only when no validation failed; with neither flag set, it still marks the holder
        // modified and reports a save.
        incomeHolder!!.isModified = true
        view?.onIncomeSaved()
    }

    /**
     * Positions 0 to 3 map to the four named types; any other position loads nothing.
     */
    fun loadIncomeSourceByType(incomeTypeId: Int) {
        when (incomeTypeId) {
            0 -> loadIncomeSource(IncomeType.MONTHLY_SALARY.value)
            1 -> loadIncomeSource(IncomeType.RETIREMENT_SALARY.value)
            2 -> loadIncomeSource(IncomeType.COMMERCIAL_ACTIVITY.value)
            3 -> loadIncomeSource(IncomeType.OTHERS.value)
        }
    }

    /**
     * With an empty cache the earlier selection stays; an index past the cache size throws
     * IndexOutOfBoundsException.
     */
    fun selectIncomeSource(index: Int) {
        if (incomeSources.isNotEmpty()) {
            selectedIncomeSource = incomeSources[index]
        }
        selectedIncomeSource.toString()
    }
}

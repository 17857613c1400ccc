/*
 * Loads an applicant's income records and dependents, turns them into the three row lists of an
 * IncomeView, and sends the records back on submit. With no arguments it fetches dependents first
 * and only then income, so that dependent rows can be titled by name. With an UPDATE_INFO holder
 * it binds that holder directly, with no fetch and no name lookup. Both binding paths keep the
 * current holder in incomeHolder and record each shown row's source index, which getIncomeIndex
 * and getDependentIndex translate back. submitIncome sends incomeHolder and reports progress,
 * success and errors to the view.
 */
package sa.gov.ca.app.application.income

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import app.applicant.ui.ApplicantDataListItems
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.applicant.entities.UserDependentsFullReponse
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder
import sa.gov.ca.domain.applicant.entities.UserIncomeFullResponse
import sa.gov.ca.domain.applicant.usecases.GetUserDependentsUseCase
import sa.gov.ca.domain.applicant.usecases.GetUserIncomeUseCase
import sa.gov.ca.domain.applicant.usecases.UpdateUserIncomeUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.network.RequestException
import app.util.LocaleStringProvider

/**
 * Every request runs on ioScheduler and its callbacks arrive on androidScheduler; stringProvider
 * resolves the message texts passed to the view.
 */
class UserIncomePresenter(
        private val userIncomeUseCase: GetUserIncomeUseCase,
        private val updateUserIncomeUseCase: UpdateUserIncomeUseCase,
        private val userDependentsUseCase: GetUserDependentsUseCase,
        private val androidScheduler: Scheduler,
        private val ioScheduler: Scheduler,
        private val stringProvider: LocaleStringProvider
) : BasePresenter<IncomeView>() {

    private val userIncomeKey = "UserIncomeKey"
    /**
     * Stays null until bindIncomeHolder or showIncomeResponse sets it; submitIncome sends it, and
     * getIncomeHolder and isModified expose it.
     */
    private var incomeHolder: UserIncomeFullHolder? = null
    /**
     * cacheDependents sets this before loadIncome starts, so showIncomeResponse can read it when
     * it names dependent rows.
     */
    private var dependentsResponse: UserDependentsFullReponse? = null
    // Map each shown list position to the item's index in the response
    private val incomeIndexMapper: ArrayList<Int> = arrayListOf()
    private val dependentIndexMapper: ArrayList<Int> = arrayListOf()

    /**
     * A non-null Bundle without UPDATE_INFO starts no load and binds nothing; only a null Bundle
     * starts the network path.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        if(arguments != null) {
            if(arguments.get("UPDATE_INFO")!=null){
                val info = arguments.get("UPDATE_INFO") as UserIncomeFullHolder
                bindIncomeHolder(info)
            }
        } else {
            reloadDependents()
        }

    }


    override fun onViewBound(savedInstanceState: Bundle?) {
    }


    override fun onSaveState(outState: Bundle?) {}


    private fun reloadDependents() {
        loadDependents()
    }

    /**
     * First step of the fetch chain: on success cacheDependents stores the response and starts
     * loadIncome, so a dependents failure means income is never requested. An ApiException with
     * code 1 shows the no-data text; any other code shows the general error text.
     */
    private fun loadDependents() {
        userDependentsUseCase.execute(GetUserDependentsUseCase.Request())
                .observeOn(androidScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(CallbackObserver(::cacheDependents, { error ->
                    when(error){
                        is ApiException -> {
                            val msg = when(error.errorCode){
                                1 -> stringProvider.getString(R.string.no_data_available)
                                else -> stringProvider.getString(R.string.general_error_ex)
                            }
                            view?.showError(msg)
                        }
                        else -> {
                            view?.showError(ErrorMessageMapper.map(error, stringProvider))
                        }
                    }
                },
                        { authError ->
                            view?.showAuthRequired( stringProvider.getString(R.string.full_authentication_is_required) )
                        },
                        { complete ->

                        },
                        { s -> disposables.add(s) }))
    }

    /**
     * Started only from cacheDependents. The safe calls mean that a null from execute subscribes
     * nothing, and the view then gets no callback. Unlike loadDependents, an ApiException reaches
     * the view as a string resource id through showErrorResId.
     */
    private fun loadIncome() {
        userIncomeUseCase.execute(GetUserIncomeUseCase.Request())
                ?.observeOn(androidScheduler)
                ?.subscribeOn(ioScheduler)
                ?.subscribe(CallbackObserver(::showIncomeResponse, { error ->
                    when(error){
                        is ApiException -> {
                            val msg = when(error.errorCode){
                                1 -> R.string.no_data_available
                                else -> R.string.general_error_ex
                            }
                            view?.showErrorResId(msg)
                        }
                        else -> {
                            view?.showError(ErrorMessageMapper.map(error, stringProvider))
                        }
                    }
                },
                        { authError ->
                            view?.showAuthRequired( stringProvider.getString(R.string.full_authentication_is_required) )
                        },
                        { complete ->

                        },
                        { s -> disposables.add(s) }))
    }

    private fun cacheDependents(response: UserDependentsFullReponse) {
        dependentsResponse = response
        loadIncome()
    }


    /**
     * Rows with transactionType 3 are left out, and each kept row appends its source index to the
     * mapper. For example, types [1, 3, 2] give two rows and mapper entries [0, 2], so
     * getIncomeIndex(1) returns 2. Dependent rows keep the titles from dependentIncomeItem.
     */
    private fun bindIncomeHolder(holder: UserIncomeFullHolder?) {
        incomeHolder = holder

        val userIncomeItems = mutableListOf<CustomListView.Item>()
        holder?.userIncomeItems?.items?.forEachIndexed { index, item ->
            if (item.transactionType != 3) {
                userIncomeItems.add(ApplicantDataListItems.incomeItem(stringProvider, item))
                incomeIndexMapper.add(index)
            }
        }

        val dependents = mutableListOf<CustomListView.Item>()
        holder?.userDependentIncomeItems?.items?.forEachIndexed { index, dependent ->
            if (dependent.transactionType != 3) {
                dependents.add(ApplicantDataListItems.dependentIncomeItem(stringProvider, dependent))
                dependentIndexMapper.add(index)
            }
        }

        // Employment status is always a single row, built even when the holder or its status is
        // null.
        val enploymentStatus = listOf<CustomListView.Item>(ApplicantDataListItems.employmentStatusItemFromProvider(stringProvider, holder?.employmentStatus))
        view?.showIncomeLists(userIncomeItems, enploymentStatus, dependents)


    }


    /**
     * Copies the response's three parts into a new holder that submitIncome will later send. It
     * then builds rows with the same filter and index mapping as bindIncomeHolder. It needs a
     * non-null response and cached dependents that include items.
     */
    private fun showIncomeResponse(response: UserIncomeFullResponse?) {
        val holder = UserIncomeFullHolder()
        holder.userDependentIncomeItems= response!!.userDependentIncomeItems
        holder.employmentStatus= response.employmentStatus
        holder.userIncomeItems= response.userIncomeItems

        incomeHolder = holder

        val userIncomeItems = mutableListOf<CustomListView.Item>()
        response.userIncomeItems?.items?.forEachIndexed { index, item ->
            if (item.transactionType != 3) {
                userIncomeItems.add(ApplicantDataListItems.incomeItem(stringProvider, item))
                incomeIndexMapper.add(index)
            }
        }

        val dependents = mutableListOf<CustomListView.Item>()
        response.userDependentIncomeItems?.items?.forEachIndexed { index, dependent ->
            if (dependent.transactionType != 3) {
                val listItem = ApplicantDataListItems.dependentIncomeItem(stringProvider, dependent)
                // Titles each dependent row by matching dependent_NIN against nationalIdNumber in
                // the cached dependents.
                val name = dependentsResponse!!.userDependentsFullReponse!!.items!!.filter {
                    it.nationalIdNumber == dependent.dependent_NIN
                }
                // Only the first match is used. Its firstName "A" and secondName "B" give the
                // title "A B", and no match gives a title of a single space.
                listItem.title = if(name.isNotEmpty()) "${name[0].firstName!!} ${name[0].secondName}" else  " "

                dependents.add(listItem)
                dependentIndexMapper.add(index)
            }
        }

        val enploymentStatus = listOf<CustomListView.Item>(ApplicantDataListItems.employmentStatusItemFromProvider(stringProvider, response.employmentStatus))
        view?.showIncomeLists(userIncomeItems, enploymentStatus, dependents)
    }

    /**
     * incomeHolder must already be bound, because the !! throws before any request is made. An
     * ApiException with code 100 shows the invalid-input text and any other code shows the general
     * error. A RequestException shows its own message, and every other error goes through
     * ErrorMessageMapper.
     */
    fun submitIncome() {
        val request = UpdateUserIncomeUseCase.Request(incomeHolder!!)
        updateUserIncomeUseCase.execute(request)
                .observeOn(androidScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(CallbackObserver({ _ ->
                val  successMsg = stringProvider.getString(R.string.successfully_updated)
                view?.showSuccessMessage(successMsg)
        }, { error ->
            when (error) {
                is ApiException -> {

                    val clientErrorMessage = when (error.errorCode) {
                        100 -> stringProvider.getString(R.string.invalid_input)
                        else -> stringProvider.getString(R.string.general_error_ex)
                    }

                    view?.showError(clientErrorMessage)

                }
                is RequestException -> {
                    view?.showError(error.message?: "")
                }
                else -> {
                    view?.showError(ErrorMessageMapper.map(error, stringProvider))
                }
            }
        },
                { authError ->
                    view?.showAuthRequired( stringProvider.getString(R.string.full_authentication_is_required) )
                },
                { loading ->
                    when {
                        // This boolean callback shows the progress bar while saving, while the load
                        // calls ignore theirs.
                        loading -> view?.showLoading()
                        else -> view?.hideLoading()
                    }
                },
                { s -> disposables.add(s) }))

    }

    /**
     * Translates a shown income row position into the item's index in userIncomeItems.items. A
     * position past the mapper's size throws IndexOutOfBoundsException.
     */
    fun getIncomeIndex(index: Int):Int {
        return incomeIndexMapper[index]
    }
    fun getDependentIndex(index: Int):Int {
        return dependentIndexMapper[index]
    }

    fun getIncomeHolder(): UserIncomeFullHolder? {
        return incomeHolder
    }
    /**
     * Null while no holder is bound; otherwise it is the holder's own isModified value.
     */
    fun isModified(): Boolean? = incomeHolder?.isModified
    fun reportNoData() {
        view?.showEmptyState()
    }


}

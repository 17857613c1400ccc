/*
 * Edits or deletes one income entry inside a UserIncomeFullHolder, identified by an index into its
 * item list. onArgumentsReceived takes the holder and index from the "extraItem" argument and
 * fills the view with the entry's type options, monthly income and other-source text. Picking a
 * type calls loadIncomeSources, whose result fills the source options and backs
 * selectIncomeSource. saveIncomeInfo writes the form values into the same entry, then validates
 * it, and deleteIncomeItem removes or marks it. Both holder and incomeInfoIndex must be set before
 * these calls, since every access dereferences them with !!.
 */
package sa.gov.ca.app.application.income.updateincomeinfo

import android.os.Bundle
import app.base.BasePresenter
import app.util.LocaleStringProvider
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import app.network.ErrorMessageMapper
import sa.gov.ca.R
import sa.gov.ca.app.application.income.IncomeValidator
import sa.gov.ca.domain.applicant.entities.IncomeSourceObject
import sa.gov.ca.domain.applicant.entities.IncomeType
import sa.gov.ca.domain.applicant.entities.RemovedUserIncomeItems
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder
import sa.gov.ca.domain.applicant.entities.UserIncomeResponseRemovedItem
import sa.gov.ca.domain.applicant.usecases.GetIncomeSourceUseCase
import sa.gov.ca.domain.applicant.usecases.UpdateUserIncomeUseCase
import sa.gov.ca.domain.common.exceptions.ApiException

class UpdateIncomeInfoPresenter constructor(
    private val updateUserIncomeUseCase: UpdateUserIncomeUseCase,
    private val getIncomeSourceUseCase: GetIncomeSourceUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<UpdateIncomeInfoView>() {

    /**
     * The entry is edited in place inside this holder, so callers reading getHolder see every
     * change. Only the holder is written to and restored from saved state; incomeInfoIndex is not.
     */
    private var holder: UserIncomeFullHolder? = null
    private var incomeInfoIndex: Int? = null

    private var selectedIncomeSource: IncomeSourceObject? = null

    /**
     * Holds IncomeType values in the same order as the type labels sent to the view, so an option
     * position can be mapped back to a type through getIncomeTypes.
     */
    private val incomeTypes: ArrayList<IncomeType> = ArrayList()
    private var incomeSourceList: List<IncomeSourceObject> = ArrayList()


    /**
     * Fetches sources for a type off the main thread and delivers results on androidScheduler. On
     * success it stores the list for selectIncomeSource and preselects the entry's current source.
     * API failures show a toast, and other errors go through ErrorMessageMapper.
     */
    private fun loadIncomeSources(incomeTypeId: Int) {
        getIncomeSourceUseCase.execute(
            GetIncomeSourceUseCase.Request(incomeTypeId)
        )
            .observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(
                CallbackObserver(
                    onNext = { response ->

                        response?.let { list ->
                            this.incomeSourceList = list

                            // A null stored source becomes -1, which tells showIncomeSourceOptions
                            // to skip matching and select the first option.
                            val incomeSource = holder?.userIncomeItems?.items!![incomeInfoIndex!!].incomeSource ?: -1

                            showIncomeSourceOptions(list, incomeSource)
                        }
                    },
                    onFailure = {
                        when (it) {
                            is ApiException -> {
                                view?.showErrorToast(
                                    when (it.errorCode) {
                                        // Error code 1 is reported as "no data available"; every
                                        // other API code gets the general error text.
                                        1 -> {
                                            stringProvider.getString(R.string.no_data_available)
                                        }
                                        else -> {
                                            stringProvider.getString(R.string.general_error_ex)
                                        }
                                    }
                                )
                            }
                            else -> view?.showErrorMessage(
                                ErrorMessageMapper.map(it, stringProvider)
                            )
                        }
                    },
                    onAuthenticationError = {
                        view?.showAuthenticationRequired(
                            stringProvider.getString(R.string.full_authentication_is_required)
                        )
                    },
                    onShowProgress = {
                        view?.hideProgress()
                    },
                    onSubscribed = {
                        disposables.add(it)
                    }
                )
            )
    }

    /**
     * The else branch covers null as well as any other enum constant, both labelled "none".
     */
    private fun getIncomeTypeLabel(incomeType: IncomeType?): String {

        return when (incomeType) {
            IncomeType.MONTHLY_SALARY -> stringProvider.getString(R.string.monthly_salary)
            IncomeType.RETIREMENT_SALARY -> stringProvider.getString(R.string.retirement_salary)
            IncomeType.COMMERCIAL_ACTIVITY -> stringProvider.getString(R.string.commercial_activity)
            IncomeType.OTHERS -> stringProvider.getString(R.string.other)
            else -> stringProvider.getString(R.string.none)
        }

    }

    /**
     * Labels keep list order, and a null label becomes "". For example, with item ids [5, 8, 9]
     * and incomeSource 8, index 1 is preselected. If incomeSource is -1 or matches no id, index 0
     * is used.
     */
    private fun showIncomeSourceOptions(incomeSourceList: List<IncomeSourceObject>, incomeSource: Int) {
        val options = ArrayList<String>()

        incomeSourceList.forEach { source ->
            options.add(source.itemLabel ?: "")
        }

        if (incomeSource != -1) {
            incomeSourceList.forEachIndexed { index, source ->
                if (source.itemId != null) {
                    if (incomeSource == source.itemId) {
                        view?.showIncomeSourceOptions(options, index)
                        // forEachIndexed is inline, so this return leaves showIncomeSourceOptions
                        // entirely and skips the fallback call below.
                        return
                    }
                }

            }
        }

        view?.showIncomeSourceOptions(options, 0)
    }

    private fun showIncomeTypeOptions(incomeType: IncomeType) {
        val options = ArrayList<String>()


        // The option order follows the declaration order of IncomeType.values(), and incomeTypes
        // is filled in the same order.
        IncomeType.values().forEach { type ->
            options.add(
                getIncomeTypeLabel(type)
            )
            incomeTypes.add(type)
        }
        // The preselected position is found by label text, so the first type with an equal label
        // wins. The result is -1 if no label matches.
        val incomeIndex = options.indexOf(
            getIncomeTypeLabel(incomeType)
        )

        view?.showIncomeTypeOptions(options, incomeIndex)
    }

    /**
     * Only the holder is recovered here; the index and the option lists come from
     * onArgumentsReceived.
     */
    override fun onViewBound(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            holder = savedInstanceState.getSerializable(responseKey) as? UserIncomeFullHolder
        }
    }

    /**
     * A null bundle throws. A bundle without "extraItem" leaves the presenter and view untouched.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments == null)
            throw IllegalArgumentException(
                stringProvider.getString(R.string.full_authentication_is_required)
            )
        if (arguments.get("extraItem") != null) {
            // The cast is unchecked, so a wrong Pair content only fails later, when first and
            // second are used.
            val itemInfo = arguments.get("extraItem") as Pair<UserIncomeFullHolder?, Int>
            this.holder = itemInfo.first
            this.incomeInfoIndex = itemInfo.second

            // Throws if the holder, its item list, the index or the entry's incomeType is null.
            this.showIncomeTypeOptions(
                holder?.userIncomeItems?.items!![incomeInfoIndex!!].incomeType!!
            )

            view?.showMonthlyTotalIncome(
                holder?.userIncomeItems?.items!![incomeInfoIndex!!].monthlyTotalIncome ?: ""
            )

            view?.showOtherIncomeSource(
                holder?.userIncomeItems?.items!![incomeInfoIndex!!].otherIncomeSource ?: ""
            )

        }
    }


    override fun onSaveState(outState: Bundle?) {
        outState?.let {
            it.putSerializable(responseKey, holder)
        }
    }

    fun deleteIncomeItem() {
        // An empty id marks an entry that has not been stored yet, so it is simply dropped from
        // the list.
        if (holder?.userIncomeItems?.items!![incomeInfoIndex!!].id == "") {
            holder?.userIncomeItems?.items!!.removeAt(incomeInfoIndex!!)
        } else {
            // An already stored item is kept, marked with transaction type 3 and listed as removed
            holder?.userIncomeItems?.items!![incomeInfoIndex!!].transactionType = 3


            // Replaces userIncomeItems with a removal record for this id, then copies the current
            // item list into it so that the entries, including the marked one, stay available.
            holder?.userIncomeItems = RemovedUserIncomeItems(
                arrayListOf(
                    UserIncomeResponseRemovedItem(
                        id = holder?.userIncomeItems?.items!![incomeInfoIndex!!].id,
                        transactionType = 3
                    )
                )
            ).apply {
                this.items = holder?.userIncomeItems?.items!!
            }

            holder?.isModified = true
        }

        view?.onIncomeInfoUpdated()
    }

    /**
     * Maps the selected spinner position 0 to 3 onto a type value for the source request; any
     * other position does nothing.
     */
    fun onIncomeTypeSelected(incomeTypeId: Int) {
        when (incomeTypeId) {
            0 -> {
                loadIncomeSources(IncomeType.MONTHLY_SALARY.value)
            }
            1 -> {
                loadIncomeSources(IncomeType.RETIREMENT_SALARY.value)
            }
            2 -> {
                loadIncomeSources(IncomeType.COMMERCIAL_ACTIVITY.value)
            }
            3 -> {
                loadIncomeSources(IncomeType.OTHERS.value)
            }
            else -> {
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getIncomeTypes() = incomeTypes

    fun getHolder() = holder

    fun showIncomeSourceSelectionClosed() {
        view?.closeScreen()
    }


    /**
     * The index is not range-checked. With an empty list, the earlier selection is kept.
     */
    fun selectIncomeSource(index: Int) {
        if (incomeSourceList.isNotEmpty()) {
            selectedIncomeSource = incomeSourceList[index]
        }

        selectedIncomeSource.toString()
    }

    /**
     * Values are written into the entry before validation, so a failed save still leaves the entry
     * changed. Validation decides only isModified and the completion callback.
     */
    fun saveIncomeInfo(
        incomeType: IncomeType,
        determineSourceOfIncome: String,
        monthlyTotalIncome: String
    ) {

        holder?.userIncomeItems!!.items!![incomeInfoIndex!!].incomeType = incomeType
        holder?.userIncomeItems!!.items!![incomeInfoIndex!!].incomeSource = selectedIncomeSource?.itemId
        holder?.userIncomeItems!!.items!![incomeInfoIndex!!].otherIncomeSource = determineSourceOfIncome
        holder?.userIncomeItems!!.items!![incomeInfoIndex!!].monthlyTotalIncome = monthlyTotalIncome

        // Already stored items get transaction type 2
        if (holder?.userIncomeItems?.items!![incomeInfoIndex!!].id != "")
            // Entries without an id keep their existing transaction type.
            holder?.userIncomeItems?.items!![incomeInfoIndex!!].transactionType = 2

        // Each returned error is routed to its field. Error kinds not listed below are ignored,
        // but they still block the save.
        val result = IncomeValidator().validateIncome(holder!!.userIncomeItems!!.items!![incomeInfoIndex!!])

        if (result.isNotEmpty()) {


            result.forEach { res ->
                when (res) {
                    IncomeValidator.ValidationError.EMPTY_MONTHLY_INCOME -> {
                        view?.showMonthlyIncomeError(stringProvider.getString(R.string.empty_monthly_income))
                    }

                    IncomeValidator.ValidationError.EMPTY_OTHER_INCOME_SOURCE -> {
                        view?.showOtherIncomeSourceError(stringProvider.getString(R.string.empty_other_income_source))
                    }
                    else -> {
                        // do nothing
                    }
                }

            }
            return
        } else {
            holder?.isModified = true
            view?.onIncomeInfoUpdated()
        }

    }


    /**
     * Bundle key for the serialized holder, shared by onSaveState and onViewBound.
     */
    private val responseKey = "responseKey"


}

/*
 * Presenter for editing or removing one real-estate deed inside a previously loaded response.
 * onArgumentsReceived takes the response and the index of the edited item from the "old" argument.
 * It then fills the view's text fields, the region spinner (built from AddressRegion) and the city
 * spinner (read from a bundled raw resource). saveDeedChanges validates the user's input, writes
 * it into the stored item with transactionType 2 and sends the whole response.
 * removeRealEstateItem marks the item with 3 and sends it wrapped in a RemovedRealEstate. Both
 * depend on onArgumentsReceived having set realEstateResponse and itemIndex first, and every
 * subscription is added to disposables.
 */
package sa.gov.ca.app.application.realestatelist.updaterealestateinfo

import android.os.Bundle
import app.base.BasePresenter
import sa.CallbackObserver
import com.google.gson.Gson
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import com.google.gson.reflect.TypeToken
import network.observer.CallbackObserver as ResultCallbackObserver
import sa.gov.ca.R
import sa.gov.ca.app.application.realestatelist.RealEstateItemValidator
import sa.gov.ca.domain.addressinfo.entities.AddressRegion
import sa.gov.ca.domain.addressinfo.entities.converterIdResponse
import sa.gov.ca.domain.addressinfo.usecases.GetRegionCitiesUseCase
import sa.gov.ca.domain.applicant.entities.RealEstate
import sa.gov.ca.domain.applicant.entities.RealEstateItem
import sa.gov.ca.domain.applicant.entities.RealEstateRemovedItem
import sa.gov.ca.domain.applicant.entities.RealEstateResponse
import sa.gov.ca.domain.applicant.entities.RemovedRealEstate
import sa.gov.ca.domain.applicant.usecases.UpdateRealEstateInfoUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import app.util.JsonResourceReader
import app.util.LocaleStringProvider

class RealEstateUpdatePresenter(private val updateRealEstateInfoUseCase: UpdateRealEstateInfoUseCase,
                                private val getRegionCitiesUseCase: GetRegionCitiesUseCase,
                                private val androidScheduler: Scheduler,
                                private val scheduler: Scheduler,
                                private val stringProvider: LocaleStringProvider,
                                private val rawGsonConverter: JsonResourceReader):
        BasePresenter<UpdateRealEstateInfoView>() {
    /**
     * Shared edit state, set only when the "old" argument is received. saveDeedChanges,
     * removeRealEstateItem and the city callback read it with !!, so they throw
     * NullPointerException if called before that.
     */
    private var realEstateResponse: RealEstateResponse? = null
    private      var itemIndex: Int? = null
    /**
     * Filled by populateRegions in AddressRegion.values() order, so a spinner position maps to the
     * region at the same index. The list is appended to on each call and never cleared.
     */
    private val regionValuesList: ArrayList<AddressRegion> = arrayListOf()
    /**
     * Holds the list last read by loadCities. The success callback in loadCitiesForRegion declares
     * a local variable with the same name, so this field is not updated there.
     */
    private var citiesList: ArrayList<converterIdResponse> = arrayListOf()
    private val responseKey = "responseKey"

    /**
     * A null bundle throws IllegalArgumentException with a localized message. A bundle without
     * "old" leaves all state null and the view unfilled.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments!= null) {
            // "old" holds the response together with the index of the item being edited
            if (arguments.get("old") != null) {
                // Unchecked cast, so a value of another type under "old" throws ClassCastException
                // here.
                val pair = arguments.get("old") as Pair<RealEstateResponse, Int>
                realEstateResponse = pair.first
                itemIndex = pair.second
                // A null deed number, percentage or owning area is shown as an empty string. A
                // null region or city fails on !! instead.
                view?.setDeedNumber(realEstateResponse!!.realEstate!!.items!![itemIndex!!].deedNumber
                        ?: "")
                populateRegions(realEstateResponse!!.realEstate!!.items!![itemIndex!!].deedRegion!!)
                // Matches the stored deedCity id against the bundled city list to preselect the
                // spinner row.
                selectCity(loadCities(),
                        realEstateResponse!!.realEstate!!.items!![itemIndex!!].deedCity!!)
                view?.setPercentage(realEstateResponse!!.realEstate!!.items!![itemIndex!!].deedOwnedPercentage
                        ?: "")
                view?.setOwningArea(realEstateResponse!!.realEstate!!.items!![itemIndex!!].owningArea
                        ?: "")
            }
        } else
            throw IllegalArgumentException(stringProvider.getString(R.string.full_authentication_is_required))

    }

    override fun onViewBound(savedInstanceState: Bundle?) {
    }

    override fun onSaveState(outState: Bundle?) {
    }

    fun getRegionValues(): ArrayList<AddressRegion> {
        return regionValuesList
    }

    /**
     * regionIndex must be a valid position in regionValuesList, or the lookup throws. The response
     * body is parsed with Gson as a JSON array of city entries. The spinner then reselects the
     * edited item's current city, which gives -1 when that city is not in the new list.
     */
    fun loadCitiesForRegion(regionIndex: Int) {
        getRegionCitiesUseCase.execute(GetRegionCitiesUseCase.Request(getRegionValues()[regionIndex]))
                .observeOn(androidScheduler)
                .subscribeOn(scheduler)
                .subscribe(CallbackObserver({ result ->
                    val citiesList = Gson().fromJson<ArrayList<converterIdResponse>>(result.string(), object : TypeToken<ArrayList<converterIdResponse>>() {}.type)
                    selectCity(citiesList, realEstateResponse!!.realEstate!!.items!![itemIndex!!].deedCity!!)
                }, { error ->
                    if (error is ApiException) {
                        // Error code 100 maps to the invalid-input message, and any other
                        // ApiException code maps to the general error. Other throwables are mapped
                        // by ErrorMessageMapper.
                        val message = when (error.errorCode) {
                            100 -> stringProvider.getString(R.string.invalid_input)
                            else -> stringProvider.getString(R.string.general_error_ex)
                        }
                        view?.showErrorMessage(message)
                    } else {
                        view?.showErrorMessage(ErrorMessageMapper.map(error, stringProvider))
                    }
                }, {
                    // This callback of the observer shows the authentication-required message as a
                    // dialog rather than an inline error.
                    view?.showErrorDialog(stringProvider.getString(R.string.full_authentication_is_required))
                }, {show: Boolean ->
                    if (show)
                        view?.hideProgress()
                    else
                        view?.hideLoadingIndicator()
                }, {
                    // Keeping the subscription in disposables lets the base presenter dispose it
                    // with the others.
                    disposables.add(it)
                }))
    }

    /**
     * For example, with items [A, B] and itemIndex 1, B.transactionType becomes 3. The request
     * then carries a RemovedRealEstate holding RealEstateRemovedItem(B.id, 3), and its items still
     * list [A, B].
     */
    fun removeRealEstateItem(){
        realEstateResponse!!.realEstate!!.items!![itemIndex!!].transactionType = 3
        // The request carries the removed item while keeping the current items list
        val removedRealEstate: RealEstate = RemovedRealEstate(arrayListOf(RealEstateRemovedItem(
                realEstateResponse!!.realEstate!!.items!![itemIndex!!].id, 3)))
        removedRealEstate.items = realEstateResponse!!.realEstate!!.items
        // Replaces realEstate on the stored response itself, so any later save or remove works on
        // the RemovedRealEstate instead of the original object.
        realEstateResponse!!.realEstate = removedRealEstate
        updateRealEstateInfoUseCase.execute(UpdateRealEstateInfoUseCase.Request(realEstateResponse!!))
                .observeOn(androidScheduler)
                .subscribeOn(scheduler)
                .subscribe(ResultCallbackObserver({ result ->
                    val message = stringProvider.getString(R.string.successfully_updated)
                    view?.onUpdateSuccess(message)
                }, { error ->
                    if (error is ApiException) {
                        val message = when (error.errorCode) {
                            100 -> stringProvider.getString(R.string.invalid_input)
                            else -> stringProvider.getString(R.string.general_error_ex)
                        }
                        view?.showErrorMessage(message)
                    } else {
                        view?.showErrorMessage(ErrorMessageMapper.map(error, stringProvider))
                    }
                }, {
                    view?.showErrorDialog(stringProvider.getString(R.string.full_authentication_is_required))
                }, {show: Boolean ->
                    if (show)
                        view?.hideProgress()
                    else
                        view?.hideLoadingIndicator()
                }, {
                    disposables.add(it)
                }))
    }

    fun showDeleteConfirmation() {

        view?.showDeleteConfirmation()
    }

    /**
     * Parses the cities raw resource into converterIdResponse entries and caches the result in
     * citiesList before returning it.
     */
    private fun loadCities(): ArrayList<converterIdResponse> {
        citiesList = rawGsonConverter.fromRawResource(R.raw.cities,
                object : TypeToken<ArrayList<converterIdResponse>>() {}.type)
        return citiesList
    }

    /**
     * A null region, or one not listed here, falls back to the localized "none" string.
     */
    private fun getRegionName(addressRegion: AddressRegion?): String {
        return when (addressRegion) {
            AddressRegion.RIYADH -> stringProvider.getString(R.string.riyadh)
            AddressRegion.MAKKAH -> stringProvider.getString(R.string.makkah)
            AddressRegion.MADINAH -> stringProvider.getString(R.string.madinah)
            AddressRegion.QASSIM -> stringProvider.getString(R.string.qassim)
            AddressRegion.EASTERN_PROVINCE -> stringProvider.getString(R.string.eastern_province)
            AddressRegion.ASIR -> stringProvider.getString(R.string.asir)
            AddressRegion.TABUK -> stringProvider.getString(R.string.tabuk)
            AddressRegion.HAIL -> stringProvider.getString(R.string.hail)
            AddressRegion.NORTHERN_BORDERS -> stringProvider.getString(R.string.northern_borders)
            AddressRegion.JIZAN -> stringProvider.getString(R.string.jizan)
            AddressRegion.NAJRAN -> stringProvider.getString(R.string.najran)
            AddressRegion.BAHAH -> stringProvider.getString(R.string.bahah)
            AddressRegion.JAWF -> stringProvider.getString(R.string.jawf)
            else -> stringProvider.getString(R.string.none)
        }
    }

    /**
     * indexOfFirst returns -1 when no entry's id equals city, and that -1 is passed to the view
     * unchanged.
     */
    private fun selectCity(citiesList: ArrayList<converterIdResponse>, city: String) {
        val selectedItem = citiesList.indexOfFirst { it.id == city }
        view?.populateCitySpinner(citiesList, selectedItem)
    }

    /**
     * Names and regionValuesList are filled in the same loop, so their indices line up. The
     * preselected index is found by comparing localized names, so if two regions share a name the
     * first one wins, and a missing name gives -1.
     */
    private fun populateRegions(region: AddressRegion) {
        val regionNames = arrayListOf<String>()
        for (addressRegion in AddressRegion.values()) {
            regionNames.add(getRegionName(addressRegion))
            regionValuesList.add(addressRegion)
        }
        val index = regionNames.indexOf(getRegionName(region))
        view?.populateRegionSpinner(regionNames, index)
    }

    /**
     * Builds a RealEstateItem only to run RealEstateItemValidator on it. Every error found is
     * shown on its own field, and the method returns before any stored state changes or any
     * request is sent.
     */
    fun saveDeedChanges(deedRegion: AddressRegion, deedCity: converterIdResponse, deedOwnedPercentage: String, deedNumber: String, owningArea: String) {

        val realEstateItem = RealEstateItem(deedCity.id,
                deedNumber,
                owningArea, deedRegion, deedOwnedPercentage, "",1)
        val validationErrors = RealEstateItemValidator().validate(realEstateItem)
        if (validationErrors.isNotEmpty()) {
            for (validationError in validationErrors) {
                when (validationError) {
                    RealEstateItemValidator.ValidationError.EMPTY_DEED_NUMBER ->
                        view?.showDeedNumberError(stringProvider.getString(R.string.empty_deed_number))
                    RealEstateItemValidator.ValidationError.EMPYT_DEED_OWNED_PRECENTAGE ->
                        view?.showPercentageError(stringProvider.getString(R.string.empty_deed_owned_percentage))
                    RealEstateItemValidator.ValidationError.EMPYT_OWNING_AREA ->
                        view?.showOwningAreaError(stringProvider.getString(R.string.empty_owning_area))
                }
            }
            return
        }
        // Valid input is copied field by field into the stored item, and transactionType 2 marks
        // it as updated. The whole response, including untouched items, is then sent.
        realEstateResponse!!.realEstate!!.items!![itemIndex!!].deedCity = deedCity.id
        realEstateResponse!!.realEstate!!.items!![itemIndex!!].deedNumber = deedNumber
        realEstateResponse!!.realEstate!!.items!![itemIndex!!].owningArea = owningArea
        realEstateResponse!!.realEstate!!.items!![itemIndex!!].deedRegion = deedRegion
        realEstateResponse!!.realEstate!!.items!![itemIndex!!].deedOwnedPercentage = deedOwnedPercentage
        realEstateResponse!!.realEstate!!.items!![itemIndex!!].transactionType = 2

        // The result is handled the same way as in removeRealEstateItem: a success message, then
        // ApiException code mapping and the authentication dialog.
        updateRealEstateInfoUseCase.execute(UpdateRealEstateInfoUseCase.Request(realEstateResponse!!))
                .observeOn(androidScheduler)
                .subscribeOn(scheduler)
                .subscribe(ResultCallbackObserver({ result ->
                    val message = stringProvider.getString(R.string.successfully_updated)
                    view?.onUpdateSuccess(message)
                }, { error ->
                    if (error is ApiException) {
                        val message = when (error.errorCode) {
                            100 -> stringProvider.getString(R.string.invalid_input)
                            else -> stringProvider.getString(R.string.general_error_ex)
                        }
                        view?.showErrorMessage(message)
                    } else {
                        view?.showErrorMessage(ErrorMessageMapper.map(error, stringProvider))
                    }
                }, {
                    view?.showErrorDialog(stringProvider.getString(R.string.full_authentication_is_required))
                }, {show: Boolean ->
                    if (show)
                        view?.hideProgress()
                    else
                        view?.hideLoadingIndicator()
                }, {
                    disposables.add(it)
                }))
    }
}

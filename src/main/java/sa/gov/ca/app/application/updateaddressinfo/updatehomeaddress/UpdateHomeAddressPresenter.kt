/*
 * Drives a screen for editing a home address, sitting between the view and three use cases. When
 * arguments arrive, it fills the house-status, house-type and region pickers from enum values,
 * loads cities and districts from bundled raw JSON, and preselects the stored values. The
 * positions the view later reports are mapped back through value lists filled during that first
 * pass, so submitAddress and loadCitiesForRegion rely on onArgumentsReceived having run. A region
 * change fetches its cities, which in turn fetches districts for the matched or first city;
 * citiesList is the shared state that links those two calls.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress

import android.os.Bundle
import app.base.BasePresenter
import com.google.gson.Gson
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import sa.CallbackObserver
import okhttp3.ResponseBody
import sa.gov.ca.R
import sa.gov.ca.app.application.updateaddressinfo.AddressInfoRequestFactory
import sa.gov.ca.app.application.updateaddressinfo.StreetAddressValidator
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.entities.AddressRegion
import sa.gov.ca.domain.addressinfo.entities.House
import sa.gov.ca.domain.addressinfo.entities.HouseStatus
import sa.gov.ca.domain.addressinfo.entities.HouseType
import sa.gov.ca.domain.addressinfo.entities.converterIdResponse
import sa.gov.ca.domain.addressinfo.usecases.GetCitiesDistrictsUseCase
import sa.gov.ca.domain.addressinfo.usecases.GetRegionCitiesUseCase
import sa.gov.ca.domain.addressinfo.usecases.UpdateHomeAddressUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.network.RequestException
import network.observer.CallbackObserver as SingleCallbackObserver
import app.util.JsonResourceReader
import app.util.LocaleStringProvider
import com.google.gson.reflect.TypeToken

/**
 * Each network call subscribes on scheduler and delivers its callbacks on androidScheduler, and
 * each subscription is added to the inherited disposables.
 */
class UpdateHomeAddressPresenter(
    private val updateHomeAddressUseCase: UpdateHomeAddressUseCase,
    private val getRegionCitiesUseCase: GetRegionCitiesUseCase,
    private val getCitiesDistrictsUseCase: GetCitiesDistrictsUseCase,
    private val androidScheduler: Scheduler,
    private val scheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val rawGsonConverter: JsonResourceReader
) : BasePresenter<UpdateHomeAddressView>() {

    private val responseKey = "responseKey"
    /**
     * Set only from the ADDRESS_INFO argument; submitAddress reuses its house ID, nationalAddress
     * and communicationInfo when building the new record.
     */
    private var addressInfoResponse: AddressInfoResponse? = null
    /**
     * The stored house whose city and district ids are used to preselect entries after every city
     * or district fetch.
     */
    private var house: House? = null
    /**
     * The three value lists are filled in step with the label lists shown by the view, so position
     * i in a picker maps to element i here.
     */
    private val houseStatusValuesList = ArrayList<HouseStatus>()
    private val houseTypeValuesList = ArrayList<HouseType>()
    private val regionValuesList = ArrayList<AddressRegion>()
    private var responseBodies = ArrayList<ResponseBody>()
    /**
     * Replaced with each district fetch result.
     */
    private var districtsList = ArrayList<converterIdResponse>()
    /**
     * Starts as the bundled city list from loadCities and is replaced by each region fetch;
     * loadDistrictsForCity looks up the position it is given in whatever list is stored here at
     * that moment.
     */
    private var citiesList = ArrayList<converterIdResponse>()

    override fun onViewBound(savedInstanceState: Bundle?) {
        // None.
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments != null) {
            // A bundle without ADDRESS_INFO leaves every picker empty and throws nothing.
            if (arguments.get("ADDRESS_INFO") != null) {
                this.addressInfoResponse =
                    arguments.get("ADDRESS_INFO") as AddressInfoResponse
                this.house = addressInfoResponse?.house

                // The non-null assertions throw NullPointerException if the house or any of these
                // fields is missing, before any later picker is filled.
                showHouseStatuses(house?.houseStatus!!)
                showHouseTypes(house?.houseType!!)
                showRegions(house?.addressRegion!!)
                // Fills citiesList from the raw resource, so loadDistrictsForCity can run before
                // any region fetch.
                val citiesNames = loadCities()
                selectCity(citiesNames, house?.addressCity!!)
                // These bundled districts go straight to the picker and are not stored in the
                // districtsList field.
                val districts: ArrayList<converterIdResponse> = loadDistricts()
                // A null district is matched against an empty id.
                selectDistrict(districts, house?.addressDistrict)
                view?.setStreet(house?.addressStreet)
            }
        } else {
            // A null bundle throws IllegalArgumentException, carrying the localized authentication
            // message as its text.
            throw IllegalArgumentException(
                stringProvider.getString(R.string.full_authentication_is_required)
            )
        }
    }

    override fun onSaveState(outState: Bundle?) {
        // None.
    }

    /**
     * Labels are built in enum declaration order, and the current status is located by comparing
     * labels rather than enum values.
     */
    private fun showHouseStatuses(houseStatus: HouseStatus) {
        val houseStatusesStringList = ArrayList<String>()
        for (status in HouseStatus.values()) {
            houseStatusesStringList.add(houseStatusLabel(status))
            houseStatusValuesList.add(status)
        }

        // indexOf returns the first matching label, or -1 if none matches, and that value is
        // passed to the view unchanged.
        val currentIndex = houseStatusesStringList.indexOf(houseStatusLabel(houseStatus))
        view?.showHouseStatusOptions(houseStatusesStringList, currentIndex)
    }

    private fun showHouseTypes(houseType: HouseType) {
        val houseTypesStringList = ArrayList<String>()
        for (type in HouseType.values()) {
            houseTypesStringList.add(houseTypeLabel(type))
            houseTypeValuesList.add(type)
        }

        // For example, if the stored type's label is the third one added, the view receives index
        // 2.
        val currentIndex = houseTypesStringList.indexOf(houseTypeLabel(houseType))
        view?.showHouseTypeOptions(houseTypesStringList, currentIndex)
    }

    private fun showRegions(region: AddressRegion) {
        val regionsStringList = ArrayList<String>()
        for (r in AddressRegion.values()) {
            regionsStringList.add(regionLabel(r))
            regionValuesList.add(r)
        }

        val currentIndex = regionsStringList.indexOf(regionLabel(region))
        view?.showRegionOptions(regionsStringList, currentIndex)
    }

    /**
     * The subject is nullable, so null and any constant not listed here both map to the none
     * string.
     */
    private fun houseTypeLabel(houseType: HouseType?) : String {
        return when (houseType) {
            (HouseType.VILLA) -> stringProvider.getString(R.string.villa)
            (HouseType.APARTMENT) -> stringProvider.getString(R.string.apartment)
            (HouseType.COMPOUND) -> stringProvider.getString(R.string.campound)
            (HouseType.ESTRAHA) -> stringProvider.getString(R.string.estraha)
            (HouseType.FORM) -> stringProvider.getString(R.string.form)
            (HouseType.PUBLIC_HOUSE) -> stringProvider.getString(R.string.public_house)
            (HouseType.GOVERNMENT_HOUSE) -> stringProvider.getString(R.string.government_house)
            (HouseType.OLD_HOUSE) -> stringProvider.getString(R.string.old_house)
            (HouseType.EMAM_MOAZIN_HOUSE) -> stringProvider.getString(R.string.emam_moazin_house)
            (HouseType.TANMAWI_HOUSE) -> stringProvider.getString(R.string.tanmawi_house)
            (HouseType.OTHER) -> stringProvider.getString(R.string.other)
            else -> stringProvider.getString(R.string.none)
        }
    }

    /**
     * Only OWNER, RENT and OTHER have their own strings; anything else, null included, reads as
     * none.
     */
    private fun houseStatusLabel(houseStatus: HouseStatus?) : String {
        return when (houseStatus) {
            (HouseStatus.OWNER) -> stringProvider.getString(R.string.owner)
            (HouseStatus.RENT) -> stringProvider.getString(R.string.rent)
            (HouseStatus.OTHER) -> stringProvider.getString(R.string.other)
            else -> stringProvider.getString(R.string.none)
        }
    }

    /**
     * Same scheme as the other label helpers: one localized string per region, and none for null
     * or unlisted values.
     */
    private fun regionLabel(addressRegion: AddressRegion?): String {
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

    private fun loadCities(): ArrayList<converterIdResponse> {
        // TypeToken subclasses keep the ArrayList element type at runtime, which Gson needs to
        // deserialize a generic list.
        val itemType = CitiesListTypeToken().type
        citiesList = rawGsonConverter.fromRawResource(R.raw.cities, itemType)
        return citiesList
    }

    /**
     * Reads the bundled districts resource with the same element type as cities.
     */
    private fun loadDistricts(): ArrayList<converterIdResponse> {
        val itemType = DistrictsListTypeToken().type
        return rawGsonConverter.fromRawResource(R.raw.districts, itemType)
    }

    /**
     * find returns the first entry with the matching id. If none matches it returns null, and
     * indexOf then gives -1 unless the list itself holds a null element.
     */
    private fun selectDistrict(districtsList: ArrayList<converterIdResponse>, district: String?) {
        val currentObjIndex = districtsList.indexOf(districtsList.find { districts -> districts.id == (district ?: "") })
        view?.showDistrictOptions(districtsList, currentObjIndex)
    }

    /**
     * Same lookup as selectDistrict, but the city id is non-null, so there is no empty-string
     * fallback.
     */
    private fun selectCity(citiesNames: ArrayList<converterIdResponse>, city: String) {
        val currentObjIndex = citiesNames.indexOf(citiesNames.find { cities -> cities.id == city })
        view?.showCityOptions(citiesNames, currentObjIndex)
    }

    /**
     * The indexes come from the view's pickers and must be valid for the value lists filled in
     * onArgumentsReceived; otherwise the list access throws IndexOutOfBoundsException.
     */
    fun submitAddress(
        houseStatusIndex: Int,
        houseTypeIndex: Int,
        regionIndex: Int,
        city: converterIdResponse,
        district: converterIdResponse?,
        street: String
    ) {
        // Build the new house object.
        val newHouse = House(
            this.addressInfoResponse!!.house!!.applicationHouseID,
            houseStatusValuesList[houseStatusIndex],
            street,
            houseTypeValuesList[houseTypeIndex],
            district?.id,
            regionValuesList[regionIndex],
            city.id
        )

        // Only the house part changes; the national address and communication info are copied from
        // the received response.
        val newAddressInfoResponse = AddressInfoResponse(
            this.addressInfoResponse!!.nationalAddress,
            this.addressInfoResponse!!.communicationInfo,
            newHouse
        )

        // Validate details before sending out.
        val houseErrors = StreetAddressValidator().validate(newAddressInfoResponse)

        // Any validation error stops the request here. Only EMPTY_NEW_STREET has a message; other
        // error kinds, if any, show nothing.
        if (houseErrors.isNotEmpty()) {
            for (error in houseErrors) {
                when (error) {
                    StreetAddressValidator.StreetAddressError.EMPTY_NEW_STREET -> {
                        view?.showStreetError(stringProvider.getString(R.string.empty_street_field))
                    }
                }
            }
        } else {
            // Build request object.
            val requestObj = AddressInfoRequestFactory.toRequestBody(newAddressInfoResponse)

            // The request body comes from AddressInfoRequestFactory, and success only shows the
            // localized confirmation to the view.
            updateHomeAddressUseCase.execute(
                UpdateHomeAddressUseCase.Request(requestObj)
            ).observeOn(androidScheduler)
                .subscribeOn(scheduler)
                .subscribe(
                    SingleCallbackObserver(
                        onNext = {
                            // Dispatch success callback to UI.
                            view?.onAddressUpdated(stringProvider.getString(R.string.successfully_updated))
                        },
                        onFailure = { domainException ->
                            // Check which type of error it is first.
                            // Then dispatch UI callback to show.
                            when (domainException) {
                                is ApiException -> {
                                    // Show the error message to the UI.
                                    view?.showErrorSnackbarMessage(
                                        if (domainException.errorCode == 100) {
                                            // An ApiException with errorCode 100 shows the
                                            // invalid_input string.
                                            stringProvider.getString(R.string.invalid_input)
                                        } else {
                                            // Any other ApiException code falls back to the
                                            // general error string.
                                            stringProvider.getString(R.string.general_error_ex)
                                        }
                                    )
                                }

                                is RequestException -> {
                                    // A RequestException with no message still shows a snackbar,
                                    // with empty text.
                                    if (domainException.message == null) {
                                        view?.showSnackbarError("")
                                    } else {
                                        view?.showSnackbarError(domainException.message!!)
                                    }
                                }

                                else -> {
                                    // Show the error message to the UI.
                                    view?.showErrorSnackbarMessage(
                                        ErrorMessageMapper.map(
                                            domainException,
                                            stringProvider
                                        )
                                    )
                                }
                            }
                        },
                        onAuthenticationError = {
                            view?.showErrorDialog(
                                stringProvider.getString(R.string.full_authentication_is_required)
                            )
                        },
                        onShowProgress = {
                            // Show or hide loading icon based what the current state is.
                            if (it) {
                                // The progress callback calls showContent when the flag is true
                                // and displayContent when it is false; the same mapping is
                                // repeated in the other two requests.
                                view?.showContent()
                            } else {
                                view?.displayContent()
                            }
                        },
                        onSubscribed = {
                            disposables.add(it)
                        }
                    )
                )
        }
    }

    /**
     * Resolves the region from regionValuesList by position, then parses the raw response body as
     * JSON into the city list.
     */
    fun loadCitiesForRegion(regionIndex: Int) {
        getRegionCitiesUseCase.execute(
            GetRegionCitiesUseCase.Request(regionValuesList[regionIndex])
        )
            .observeOn(androidScheduler)
            .subscribeOn(scheduler)
            .subscribe(
                CallbackObserver(
                    onSuccess = {
                        // Parse the cities list and bind it to the spinner.
                        val body = it.string()
                        val citiesList: ArrayList<converterIdResponse> =
                            Gson().fromJson<ArrayList<converterIdResponse>>(
                                body, CitiesTypeToken().type
                            )
                        selectCity(citiesList, house?.addressCity!!)
                        this.citiesList = citiesList
                        val selectedCity = citiesList.find { cities -> cities.id == house?.addressCity!! }
                        val indexOfCity:Int = citiesList.indexOf(selectedCity)

                        if (citiesList.isNotEmpty()) {
                            // If the stored city is not in the new list, indexOf gives -1 and
                            // districts are fetched for the first city. For example, a stored city
                            // missing from three fetched cities leads to a fetch for position 0.
                            // Before this, selectCity asserts that addressCity is non-null and
                            // throws if it is absent.
                            loadDistrictsForCity(if (indexOfCity >= 0) indexOfCity else 0)
                        } else {
                            // An empty city list clears the district picker and makes no district
                            // request.
                            view?.clearDistrictOptions()
                        }
                    },
                    onFailure = { domainException ->
                        // Check which type of error it is first.
                        // Then dispatch UI callback to show.
                        when (domainException) {
                            is ApiException -> {
                                // Show the error message to the UI.
                                view?.showErrorSnackbarMessage(
                                    if (domainException.errorCode == 100) {
                                        stringProvider.getString(R.string.invalid_input)
                                    } else {
                                        stringProvider.getString(R.string.general_error_ex)
                                    }
                                )
                            }

                            else -> {
                                // Show the error message to the UI.
                                view?.showErrorSnackbarMessage(
                                    ErrorMessageMapper.map(domainException, stringProvider)
                                )
                            }
                        }
                    },
                    onAuthenticationError = {
                        view?.showErrorDialog(
                            stringProvider.getString(R.string.full_authentication_is_required)
                        )
                    },
                    onShowProgress = {
                        // Show or hide loading icon based what the current state is.
                        if (it) {
                            view?.showContent()
                        } else {
                            view?.displayContent()
                        }
                    },
                    onSubscribed = {
                        disposables.add(it)
                    }
                )
            )
    }

    /**
     * The position indexes the current citiesList, and that city's id is asserted non-null before
     * the request is built.
     */
    fun loadDistrictsForCity(cityIndex: Int) {
        getCitiesDistrictsUseCase.execute(
            GetCitiesDistrictsUseCase.Request(
                citiesList[cityIndex].id!!
            )
        ).observeOn(androidScheduler)
            .subscribeOn(scheduler)
            .subscribe(
                CallbackObserver(
                    onSuccess = {
                        // Parse the districts list and bind it to the spinner.
                        val body = it.string()
                        val districtsList: ArrayList<converterIdResponse> =
                            Gson().fromJson<ArrayList<converterIdResponse>>(
                                body,
                                CitiesTypeToken().type
                            )
                        this.districtsList = districtsList

                        if (districtsList.size > 0) {
                            // After a non-empty fetch, the stored district is preselected when
                            // present; otherwise the view gets -1.
                            selectDistrict(districtsList, house?.addressDistrict)
                        } else {
                            // An empty result clears the district picker, and districtsList is
                            // left empty.
                            view?.clearDistrictOptions()
                        }
                    },
                    onFailure = { domainException ->
                        // Check which type of error it is first.
                        // Then dispatch UI callback to show.
                        when (domainException) {
                            is ApiException -> {
                                // Show the error message to the UI.
                                view?.showErrorSnackbarMessage(
                                    if (domainException.errorCode == 100) {
                                        // Same errorCode 100 check as the other two requests.
                                        stringProvider.getString(R.string.invalid_input)
                                    } else {
                                        stringProvider.getString(R.string.general_error_ex)
                                    }
                                )
                            }

                            else -> {
                                // Non-API failures are turned into text by ErrorMessageMapper
                                // using the localized string provider.
                                view?.showErrorSnackbarMessage(
                                    ErrorMessageMapper.map(domainException, stringProvider)
                                )
                            }
                        }
                    },
                    onAuthenticationError = {
                        view?.showErrorDialog(
                            stringProvider.getString(R.string.full_authentication_is_required)
                        )
                    },
                    onShowProgress = {
                        // Show or hide loading icon based what the current state is.
                        if (it) {
                            view?.showContent()
                        } else {
                            view?.displayContent()
                        }
                    },
                    onSubscribed = {
                        disposables.add(it)
                    }
                )
            )
    }

    /**
     * All three tokens describe the same ArrayList of converterIdResponse, and the district parse
     * above also uses this cities token.
     */
    private class CitiesTypeToken : TypeToken<ArrayList<converterIdResponse>>() {
    }

    private class CitiesListTypeToken : TypeToken<ArrayList<converterIdResponse>>() {
    }

    private class DistrictsListTypeToken : TypeToken<ArrayList<converterIdResponse>>() {
    }
}

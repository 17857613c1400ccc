/*
 * Runs the screen for adding one real-estate deed. When arguments arrive it either edits the
 * passed response or starts an empty one. It then lists the regions under localized names and
 * fetches the cities of the first region. saveDeed validates the entered fields and shows an error
 * for each failing field. If none fail, it appends the new item to savedResponse and sends the
 * whole response for update, undoing the append if the request fails. Both network calls run on
 * `scheduler`, deliver on `androidScheduler` and register their disposables with the base
 * presenter.
 */
package sa.gov.ca.app.application.realestatelist.addrealestateinfo

import android.os.Bundle
import app.base.BasePresenter
import app.util.LocaleStringProvider
import com.google.gson.Gson
import io.reactivex.Scheduler
import sa.CallbackObserver
import network.observer.CallbackObserver as SingleCallbackObserver
import app.network.ErrorMessageMapper
import com.google.gson.reflect.TypeToken
import sa.gov.ca.R
import sa.gov.ca.app.application.realestatelist.RealEstateItemValidator
import sa.gov.ca.domain.addressinfo.entities.AddressRegion
import sa.gov.ca.domain.addressinfo.entities.converterIdResponse
import sa.gov.ca.domain.addressinfo.usecases.GetRegionCitiesUseCase
import sa.gov.ca.domain.applicant.entities.RealEstateItem
import sa.gov.ca.domain.applicant.entities.RealEstateResponse
import sa.gov.ca.domain.applicant.usecases.UpdateRealEstateInfoUseCase
import sa.gov.ca.domain.common.exceptions.ApiException

class AddRealEstateInfoPresenter(private val updateRealEstateInfoUseCase: UpdateRealEstateInfoUseCase,
                                 private val getRegionCitiesUseCase: GetRegionCitiesUseCase,
                                 private val androidScheduler: Scheduler,
                                 private val scheduler: Scheduler,
                                 private val stringProvider: LocaleStringProvider) : BasePresenter<AddRealEstateView>() {

    /**
     * Bundle key that onViewBound reads savedResponse from.
     */
    private val responseKey: String = "responseKey"
    /**
     * The response being edited in place, which saveDeed extends and sends as a whole; it stays
     * null until onViewBound or onArgumentsReceived assigns it.
     */
    private var savedResponse: RealEstateResponse? = null

    /**
     * Kept in the same order as the names passed to showRegionOptions, so a view position maps
     * back to its region; every loadRegionNames call appends another full set.
     */
    val regionValues: ArrayList<AddressRegion> = arrayListOf()

    override fun onViewBound(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            // The safe cast yields null when the key is absent or holds another type, so
            // savedResponse is then cleared.
            savedResponse = getSerializable(responseKey) as? RealEstateResponse
        }
    }

    /**
     * Each listed region gets its own localized string; null and any region not listed fall to
     * R.string.none.
     */
    private fun getRegionName(region: AddressRegion?): String {
        return when (region) {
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
     * Null arguments throw. Under "old" the value is cast with a plain cast, which throws
     * ClassCastException for any other type. Both branches fill regionValues before calling
     * loadCities, because loadCities indexes that list.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments == null) {
            throw IllegalArgumentException(stringProvider.getString(R.string.full_authentication_is_required))
        } else {
            if (arguments.get("old") != null) {
                val args = arguments.get("old")
                savedResponse = args as RealEstateResponse
                loadRegionNames()
                // Index 0 is the first AddressRegion constant, matching the selectedOption 0 given
                // to showRegionOptions.
                loadCities(0)
            } else {
                savedResponse = RealEstateResponse()
                loadRegionNames()
                loadCities(0)
            }
        }
    }


    private fun showCities(citiesList : ArrayList<converterIdResponse>){
        view?.run {
            // The first city is always shown as selected.
            showCityOptions(citiesList,0)
        }
    }

    private fun loadRegionNames(){
        val names = arrayListOf<String>()
        AddressRegion.values().forEach {
            names.add(getRegionName(it))
            regionValues.add(it)
        }
        view?.showRegionOptions(names,0)
    }

    /**
     * regionIndex must lie within regionValues or an IndexOutOfBoundsException is thrown; for
     * example, loadCities(2) requests the third region in AddressRegion.values() order.
     */
    fun loadCities(regionIndex : Int){
        val region = regionValues[regionIndex]


        // The body is read as a JSON array of converterIdResponse. The anonymous TypeToken
        // keeps the generic element type for Gson.
        getRegionCitiesUseCase.execute(GetRegionCitiesUseCase.Request(region))
                .observeOn(androidScheduler)
                .subscribeOn(scheduler)
                .subscribe(CallbackObserver(
                        onSuccess = {
                            val citiesList = Gson().fromJson<ArrayList<converterIdResponse>>(it.string(),object:
                                    TypeToken<ArrayList<converterIdResponse>>(){}.type)

                            showCities(citiesList)
                        },
                        onFailure = { e ->
                            when (e) {
                                is ApiException -> {

                                    // An ApiException with code 100 shows the invalid-input text
                                    // and any other code shows the general error; non-API errors
                                    // go through ErrorMessageMapper.
                                    val errorMessage = when (e.errorCode) {
                                        100 -> stringProvider.getString(R.string.invalid_input)
                                        else -> stringProvider.getString(R.string.general_error_ex)
                                    }
                                    view?.showError(errorMessage)
                                }
                                else -> view?.showError(ErrorMessageMapper.map(e, stringProvider))
                            }

                        },
                        onAuthenticationError = {
                            view?.showAuthError(stringProvider.getString(R.string.full_authentication_is_required))
                        },
                        onShowProgress = {
                            if (it) view?.showLoading() else view?.hideLoading()
                        },
                        onSubscribed = {
                            disposables.add(it)
                        }))
    }

    /**
     * The new item takes the city's id plus the entered fields, with the last two constructor
     * arguments fixed to "" and 1. Any validation error stops the save, and errors without a
     * matching field setter are ignored.
     */
    fun saveDeed(deedRegion: AddressRegion,deedCity : converterIdResponse,deedOwnedPercentage : String, deedNumber : String,owningArea : String) {
            val newItem = RealEstateItem(deedCity.id,deedNumber,owningArea,deedRegion,deedOwnedPercentage,"",1)
            val validationErrors = RealEstateItemValidator().validate(newItem)

            validationErrors.run {
                if(isNotEmpty()){
                    this.forEach {
                        when(it){
                            RealEstateItemValidator.ValidationError.EMPTY_DEED_NUMBER -> view?.showDeedNumberError(stringProvider.getString(R.string.empty_deed_number))
                            RealEstateItemValidator.ValidationError.EMPYT_DEED_OWNED_PRECENTAGE -> view?.showDeedOwnedPercentageError(stringProvider.getString(R.string.empty_deed_owned_percentage))
                            RealEstateItemValidator.ValidationError.EMPYT_OWNING_AREA -> view?.showOwningAreaError(stringProvider.getString(R.string.empty_owning_area))
                            else -> {}
                        }
                    }
                }else{
                    // The item is appended before the request so the sent response contains it;
                    // each !! throws NullPointerException if that level is null.
                    savedResponse!!.realEstate!!.items!!.add(newItem)
                    updateRealEstateInfoUseCase.execute(UpdateRealEstateInfoUseCase.Request(savedResponse!!))
                            .observeOn(androidScheduler)
                            .subscribeOn(scheduler)
                            .subscribe(SingleCallbackObserver(
                                    onNext = {
                                        val message = stringProvider.getString(R.string.successfully_updated)
                                        view?.showSuccess(message)
                                    },
                                    onFailure = { e ->
                                        savedResponse?.realEstate?.items?.remove(newItem)
                                        when (e) {
                                            is ApiException -> {

                                                // Same mapping as in loadCities: code 100 means
                                                // invalid input, any other code shows the general
                                                // error.
                                                val errorMessage = when (e.errorCode) {
                                                    100 -> stringProvider.getString(R.string.invalid_input)
                                                    else -> stringProvider.getString(R.string.general_error_ex)
                                                }
                                                view?.showError(errorMessage)
                                            }
                                            else -> view?.showError(ErrorMessageMapper.map(e, stringProvider))
                                        }

                                    },
                                    onAuthenticationError = {
                                        view?.showAuthError(stringProvider.getString(R.string.full_authentication_is_required))
                                    },
                                    onShowProgress = {
                                        if (it) view?.showLoading() else view?.hideLoading()
                                    },
                                    onSubscribed = {
                                        disposables.add(it)
                                    }))

                }
            }

        }



    override fun onSaveState(outState: Bundle?) {
    }



}

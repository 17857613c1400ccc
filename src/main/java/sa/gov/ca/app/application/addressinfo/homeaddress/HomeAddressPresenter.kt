/*
 * Fetches the user's home address on the io scheduler, delivers it on the Android scheduler and
 * turns it into six labelled rows for the view. The response and its house are cached on success,
 * so a later onArgumentsReceived redraws from the cache instead of fetching again. getAddressInfo
 * hands that same response to the view for editing. Enum fields become localized strings through
 * when-mappings that fall back to the none text, while city and district ids are looked up in the
 * raw cities and districts JSON resources.
 */
package sa.gov.ca.app.application.addressinfo.homeaddress

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.entities.AddressRegion
import sa.gov.ca.domain.addressinfo.entities.House
import sa.gov.ca.domain.addressinfo.entities.HouseStatus
import sa.gov.ca.domain.addressinfo.entities.HouseType
import sa.gov.ca.domain.addressinfo.entities.converterIdResponse
import sa.gov.ca.domain.addressinfo.usecases.GetHomeAddressUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import app.util.JsonResourceReader
import app.util.LocaleStringProvider
import com.google.gson.reflect.TypeToken

class HomeAddressPresenter(
    private val getHomeAddressUseCase: GetHomeAddressUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val rawGsonConverter: JsonResourceReader,
) : BasePresenter<HomeAddressView>() {

    /**
     * Both are null until onSuccess runs, and house is read only inside onSuccess.
     */
    private var house: House? = null
    private var addressInfoResponse: AddressInfoResponse? = null

    override fun onArgumentsReceived(arguments: Bundle?) {
        // A cached response re-renders straight away; only when nothing is cached does a load
        // start.
        addressInfoResponse?.let { onSuccess(it) } ?: loadAddressInfo()
    }

    override fun onViewBound(savedInstanceState: Bundle?) = Unit

    override fun onSaveState(outState: Bundle?) = Unit

    private fun loadAddressInfo() {
        // CallbackObserver receives, in order, the success handler, the error mapper, an
        // authentication-required snackbar callback, progress toggles and disposables::add, which
        // records the subscription in disposables.
        getHomeAddressUseCase.execute(
            GetHomeAddressUseCase.Request()
        ).subscribeOn(ioScheduler)
            .observeOn(androidScheduler)
            .subscribe(
                CallbackObserver(
                    ::onSuccess,
                    {
                        // ApiException code 100 shows the no-data message in the list, and any
                        // other code shows the general error. Non-API errors get their text from
                        // ErrorMessageMapper.
                        when (it) {
                            is ApiException -> {
                                when (it.errorCode) {
                                    100 -> {
                                        view?.showErrorMessageId(R.string.no_data_available)
                                    }

                                    else -> {
                                        view?.showErrorMessageId(R.string.general_error_ex)
                                    }
                                }
                            }

                            else -> view?.showErrorMessage(ErrorMessageMapper.map(it, stringProvider))
                        }
                    },
                    { view?.showErrorSnackbar(R.string.full_authentication_is_required) },
                    { view?.showProgressBar(it) },
                    disposables::add,
                )
            )
    }

    /**
     * The response must carry a non-null house, since each row dereferences it with !!. The
     * response is cached before the rows are built.
     */
    private fun onSuccess(it: AddressInfoResponse) {
        addressInfoResponse = it
        house = it.house
        // Rows appear in a fixed order: status, type, region, city, district, street. The city or
        // district value is null when its id is not found in the resource.
        val items = arrayListOf(
            CustomListView.Item(
                title = stringProvider.getString(R.string.housingStatus),
                value = houseStatusLabel(houseStatus = house!!.houseStatus),
            ),
            CustomListView.Item(
                title = stringProvider.getString(R.string.housingType),
                value = houseTypeLabel(houseType = house!!.houseType),
            ),
            CustomListView.Item(
                title = stringProvider.getString(R.string.region),
                value = regionLabel(addressRegion = house!!.addressRegion)
            ),
            CustomListView.Item(
                title = stringProvider.getString(R.string.city),
                value = findCity(house!!.addressCity)?.name
            ),
            CustomListView.Item(
                title = stringProvider.getString(R.string.district),
                value = findDistrict(house!!.addressDistrict)?.name
            ),
            CustomListView.Item(
                title = stringProvider.getString(R.string.street),
                value = house!!.addressStreet
            )
        )
        // With no view attached nothing is shown, but the cache lets the next onArgumentsReceived
        // redraw.
        view?.showItems(items)
    }

    fun onEditClick() {
        view?.openUpdateAddress()
    }

    /**
     * Null before the first successful load; the fragment uses this to choose between a toast and
     * the update screen.
     */
    fun getAddressInfo(): AddressInfoResponse? {
        return addressInfoResponse
    }

    /**
     * Null, or any region not listed, falls to the none string.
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

    /**
     * Each call parses the whole cities resource again and returns the first entry whose non-null
     * id equals cityId, so a null cityId never matches. For example, an id absent from the file
     * yields null and an empty city row.
     */
    private fun findCity(cityId: String?): converterIdResponse? {
        val type =
            object : TypeToken<ArrayList<converterIdResponse>>() {}.type
        return rawGsonConverter.fromRawResource<ArrayList<converterIdResponse>>(
                R.raw.cities, type
            )
            .find { it.id != null && it.id == cityId }
    }

    /**
     * Same lookup as findCity, run against the districts resource.
     */
    private fun findDistrict(districtId: String?): converterIdResponse? {
        val type =
            object : TypeToken<ArrayList<converterIdResponse>>() {}.type
        return rawGsonConverter.fromRawResource<ArrayList<converterIdResponse>>(
                R.raw.districts, type
            )
            .find { it.id != null && it.id == districtId }
    }

    /**
     * Null or an unlisted status maps to the none string.
     */
    private fun houseStatusLabel(houseStatus: HouseStatus?): String {
        return when (houseStatus) {
            HouseStatus.OWNER -> { stringProvider.getString(R.string.owner) }
            HouseStatus.RENT -> { stringProvider.getString(R.string.rent) }
            HouseStatus.OTHER -> { stringProvider.getString(R.string.other) }
            else -> { stringProvider.getString(R.string.none) }
        }
    }

    /**
     * Null or an unlisted type maps to the none string.
     */
    private fun houseTypeLabel(houseType: HouseType?): String {
        return when (houseType) {
            HouseType.VILLA -> {stringProvider.getString(R.string.villa)}
            HouseType.APARTMENT -> {stringProvider.getString(R.string.apartment)}
            HouseType.COMPOUND -> {stringProvider.getString(R.string.campound)}
            HouseType.ESTRAHA -> {stringProvider.getString(R.string.estraha)}
            HouseType.FORM -> {stringProvider.getString(R.string.form)}
            HouseType.PUBLIC_HOUSE -> {stringProvider.getString(R.string.public_house)}
            HouseType.OLD_HOUSE -> {stringProvider.getString(R.string.old_house)}
            HouseType.GOVERNMENT_HOUSE -> {stringProvider.getString(R.string.government_house)}
            HouseType.EMAM_MOAZIN_HOUSE -> {stringProvider.getString(R.string.emam_moazin_house)}
            HouseType.TANMAWI_HOUSE -> {stringProvider.getString(R.string.tanmawi_house)}
            HouseType.OTHER -> {stringProvider.getString(R.string.other)}
            else -> {stringProvider.getString(R.string.none)}
        }
    }
}

/*
 * Loads the user's real estate list and caches it, turning each entry into a list row for the
 * view. When arguments arrive, it replays the cached response if one exists; otherwise it fetches
 * on the io scheduler and delivers on the android one. API errors, other failures, request
 * exceptions and loading state each go to a separate view call. The cached response is also
 * exposed so the screen can pass it on to other screens.
 */
package sa.gov.ca.app.application.realestatelist

import android.os.Bundle
import app.base.BasePresenter
import app.util.LocaleStringProvider
import app.applicant.ui.ApplicantDataListItems
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import app.network.ErrorMessageMapper
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.RealEstateResponse
import sa.gov.ca.domain.applicant.usecases.GetRealEstateUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException

class RealEstateListPresenter(
    private val getRealEstateUseCase: GetRealEstateUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    ) :
    BasePresenter<RealEstateListView>() {

    /**
     * Stays null until the first success; a successful null response also clears it, so the next
     * arguments call fetches again.
     */
    private var lastResponse: RealEstateResponse? = null
    private val dependentsKey = "userDependentsKey"

    override fun onViewBound(savedInstanceState: Bundle?) {}

    override fun onArgumentsReceived(arguments: Bundle?) {
        lastResponse?.let(this::onSuccess)
            ?: fetchRealEstates()

    }

    override fun onSaveState(outState: Bundle?) {}

    private fun fetchRealEstates() {
        getRealEstateUseCase
            .execute(GetRealEstateUseCase.Request())
            .observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(
                CallbackObserver(
                    this::onSuccess,
                    { exception: CAException ->
                        if(exception is ApiException){
                            // Error code 1 maps to the no-data message; every other API code maps
                            // to the general error.
                            val errorMessage = when(exception.errorCode){
                                1 -> R.string.no_data_available
                                else -> R.string.general_error_ex
                            }
                            view?.showErrorMessage(errorMessage)
                        }else{
                            view?.showError(ErrorMessageMapper.map(exception, stringProvider))
                        }

                    },
                    { _: RequestException ->
                        view?.showErrorDialog(R.string.full_authentication_is_required)
                    },
                    { show: Boolean -> view?.showLoading(show) },
                    disposables::add
                )
            )
    }

    private fun onSuccess(realEstateResponse: RealEstateResponse?) {
        lastResponse = realEstateResponse
        // A null response, or a missing realEstate or items, gives a null list, which is still
        // passed to the view.
        val items = realEstateResponse?.realEstate?.items?.asSequence()?.map {
            ApplicantDataListItems.deedNumberItem(stringProvider, it)
        }?.toList()
        view?.showRealEstates(items)

    }

    fun onAddClicked() {
        view?.navigateToAddRealEstate()

    }

    val response: RealEstateResponse?
        get() = lastResponse

}

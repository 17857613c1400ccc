/*
 * Loads the user's general information when arguments arrive, turns it into four labelled rows,
 * and keeps the raw response for the edit screen. The use case runs on the io scheduler and
 * delivers on the android scheduler, and its subscription is added to disposables. An ApiException
 * with code 1 shows a no-data message, other ApiExceptions show a general error, and any other
 * failure shows mapped text. Authentication errors show a dialog instead. The response is saved
 * under responseKey and read back in onViewBound.
 */
package sa.gov.ca.app.application.generalinfo

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.payments.mappers.abilityToWorkText
import sa.gov.ca.app.payments.mappers.educationStatusText
import sa.gov.ca.app.payments.mappers.healthStatusText
import sa.gov.ca.app.payments.mappers.martialStatusText
import sa.gov.ca.domain.applicant.entities.UserGeneralInfoResponse
import sa.gov.ca.domain.applicant.usecases.GetUserGeneralInfoUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import app.util.LocaleStringProvider

class GeneralInfoPresenter(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val userGeneralInfoUseCase: GetUserGeneralInfoUseCase,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<GeneralInfoView>() {

    /**
     * This stays null until a load succeeds or saved state supplies one; the view checks it before
     * opening the update screen.
     */
    private var response: UserGeneralInfoResponse? = null

    private val responseKey = "responseKey"

    override fun onViewBound(savedInstanceState: Bundle?) {
        savedInstanceState?.also {
            // The safe cast leaves response null when the saved value is missing or of another
            // type.
            response = it.getSerializable(responseKey) as? UserGeneralInfoResponse
        }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // A new request is sent on every call, even when a response was just restored from saved
        // state.
        userGeneralInfoUseCase.execute(GetUserGeneralInfoUseCase.Request()).observeOn(androidScheduler).subscribeOn(
            ioScheduler
        ).subscribeWith(
            CallbackObserver(onNext = this::onSuccess, onFailure = { exception ->
                if (exception is ApiException) {
                    if (exception.errorCode == 1) {
                        view?.showError(R.string.no_data_available)
                    } else {
                        view?.showError(R.string.general_error_ex)
                    }
                } else
                    view?.showMessage(ErrorMessageMapper.map(exception, stringProvider))
            }, onShowProgress = {
                view?.showProgress(it)
            }, onAuthenticationError = {
                view?.showErrorDialog(R.string.full_authentication_is_required)
            }, onSubscribed = disposables::add)
        )
    }

    /**
     * Rows always come in the order social status, health, work ability, education, and each value
     * is turned into text by its mapper through the locale string provider.
     */
    private fun onSuccess(generalInfoResponse: UserGeneralInfoResponse) {
        val items = ArrayList<CustomListView.Item>()
        // Social Status
        items.add(
            CustomListView.Item(
                stringProvider.getString(R.string.martialStatus),
                value = martialStatusText(
                    stringProvider, generalInfoResponse.socialStatus
                )
            )
        )
        // Health Status
        items.add(
            CustomListView.Item(
                stringProvider.getString(R.string.healthCondition),
                value = healthStatusText(
                    stringProvider, generalInfoResponse.healthStatus
                )
            )
        )
        // Working Status
        items.add(
            CustomListView.Item(
                stringProvider.getString(R.string.abilityToWork),
                value = abilityToWorkText(
                    stringProvider, generalInfoResponse.workAbilityStatus
                )
            )
        )
        items.add(
            CustomListView.Item(
                stringProvider.getString(R.string.education),
                value = educationStatusText(
                    stringProvider, generalInfoResponse.educationStatus
                )
            )
        )
        // The response is stored before showItems, so an edit click on the shown list already
        // finds it.
        this.response = generalInfoResponse
        view?.showItems(items)
    }

    override fun onSaveState(outState: Bundle?) {
        outState?.also {
            // A null response is written too, so a later restore yields null again.
            outState.putSerializable(responseKey, response)
        }
    }

    fun onEditClick() {
        view?.openUpdateScreen()
    }

    fun getGeneralInfoResponse() = this.response
}

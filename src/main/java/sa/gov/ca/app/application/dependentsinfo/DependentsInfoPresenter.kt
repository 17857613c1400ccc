/*
 * Loads the user's dependents through GetUserDependentsUseCase and turns them into list items for
 * DependentsInfoView. The response is kept in userDependents. It is the source for showItems, the
 * lookup for getDependent when a row is tapped, and the value saved to and restored from the state
 * Bundle. When a restored response exists, onArgumentsReceived shows it again; otherwise it starts
 * a new load.
 */
package sa.gov.ca.app.application.dependentsinfo

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import app.applicant.ui.ApplicantDataListItems
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.UserDependentsFullReponse
import sa.gov.ca.domain.applicant.usecases.GetUserDependentsUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import app.util.LocaleStringProvider

class DependentsInfoPresenter(private val getUserDependentsUseCase: GetUserDependentsUseCase,
                              private val androidScheduler: Scheduler,
                              private val ioScheduler: Scheduler,
                              private val stringProvider: LocaleStringProvider) :
    BasePresenter<DependentsInfoView>() {

    private var userDependents: UserDependentsFullReponse? = null
    private val userDependentsKey = "userDependentsKey"

    /**
     * Loads the user's dependents.
     */
    private fun getUserDependents() {
        // Work is subscribed on ioScheduler and results are observed on androidScheduler, so the
        // view callbacks run there. ApiException code 1 shows the no-data message, any other code
        // shows the general error, and other failures are turned into text by ErrorMessageMapper.
        getUserDependentsUseCase.execute(GetUserDependentsUseCase.Request())
            .observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(CallbackObserver(
                onNext = ::onSuccess,
                onFailure = { appException ->
                    when (appException) {
                        is ApiException -> {
                            when(appException.errorCode) {
                                1 -> view?.showErrorResource(R.string.no_data_available)
                                else -> view?.showErrorResource(R.string.general_error_ex)
                            }
                        }
                        else -> view?.showErrorMessage(ErrorMessageMapper.map(appException,
                            stringProvider))
                    }
                },
                onAuthenticationError = {
                    view?.showSnackbar(R.string.full_authentication_is_required)
                },
                onShowProgress = { loading ->
                    view?.setLoading(loading)
                },
                onSubscribed = { disposable ->
                    disposables.add(disposable)
                }
            ))
    }

    /**
     * Caches the response before mapping so later getDependent and onSaveState calls see it; a
     * null response or null items list passes null to showItems.
     */
    private fun onSuccess(response: UserDependentsFullReponse?) {
        userDependents = response
        view?.showItems(
            userDependents?.userDependentsFullReponse?.items
                ?.asSequence()
                ?.map { ApplicantDataListItems.dependentItem(stringProvider, it) }
                ?.toList()
        )
    }

    /**
     * Returns null when nothing is loaded; an out-of-range position makes List.get throw
     * IndexOutOfBoundsException.
     */
    fun getDependent(position: Int) =
        userDependents?.userDependentsFullReponse?.items?.get(position)

    /**
     * as? gives null when the key is absent or holds another type, which makes onArgumentsReceived
     * fetch.
     */
    override fun onViewBound(savedInstanceState: Bundle?) {
        userDependents =
            (savedInstanceState?.getSerializable(userDependentsKey) as? UserDependentsFullReponse)
    }

    /**
     * The arguments are not read. The value restored in onViewBound decides between showing it
     * again and fetching, so this relies on onViewBound having run first.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        userDependents?.let {
            onSuccess(it)
        } ?: run {
            getUserDependents()
        }
    }

    /**
     * Stores null when nothing has loaded; that restores as null and causes a new fetch.
     */
    override fun onSaveState(outState: Bundle?) {
        outState?.putSerializable(userDependentsKey, userDependents)
    }
}

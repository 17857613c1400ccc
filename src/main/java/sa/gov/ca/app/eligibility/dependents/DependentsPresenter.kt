/*
 * Loads the dependents' eligibility for a cycle and turns them into list rows for DependentsView.
 * Results are kept in cachedDependents, which is saved to and restored from the state bundle. When
 * restored data exists, it is shown without a new request. Otherwise the use case runs on the io
 * scheduler and reports back on the android scheduler. The same cache answers index lookups for
 * row taps.
 */
package sa.gov.ca.app.eligibility.dependents

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.app.eligibility.getDependentItem
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.eligibility.entities.DependentsEligibilityInfo
import sa.gov.ca.domain.eligibility.usecases.GetDependentsEligibilityInfoUseCase
import app.util.LocaleStringProvider

class DependentsPresenter(
    private val dependentsEligibilityInfoUseCase: GetDependentsEligibilityInfoUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<DependentsView>() {

    /**
     * Null until the first success or a restore; getDependent depends on it.
     */
    private var cachedDependents: ArrayList<DependentsEligibilityInfo>? = null

    override fun onViewBound(savedInstanceState: Bundle?) {
        if (savedInstanceState != null)
            cachedDependents = savedInstanceState.getSerializable("responseKey") as? ArrayList<DependentsEligibilityInfo>
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // Restored data wins; a request is made only when nothing is cached.
        cachedDependents?.let { onSuccess(it) } ?: loadDependents(arguments)
    }

    override fun onSaveState(outState: Bundle?) {
        if (outState != null)
            cachedDependents?.let {
                outState.putSerializable("responseKey", it)
            }
    }

    /**
     * Returns null when nothing is cached. An index past the list's end throws.
     */
    fun getDependent(index: Int) = cachedDependents?.get(index)

    private fun loadDependents(arguments: Bundle?) {
        dependentsEligibilityInfoUseCase.execute(
            GetDependentsEligibilityInfoUseCase.Request(
                arguments!!.getInt(DependentsActivity.REQUEST_CYCLE_ID_KEY)
            )
        )
            .subscribeOn(ioScheduler)
            .observeOn(androidScheduler)
            .subscribe(
                CallbackObserver(
                    onNext = ::onSuccess,
                    onFailure = {
                        if (it is ApiException)
                            view?.showErrorResource(
                                when (it.errorCode) {
                                    // Api error code 1 means no data; any other code shows the
                                    // general error.
                                    1 -> R.string.no_data_available
                                    else -> R.string.general_error_ex
                                }
                            )
                        else
                            view?.showErrorMessage(ErrorMessageMapper.map(it, stringProvider))
                    },
                    onAuthenticationError = { view?.showErrorDialog(R.string.full_authentication_is_required) },
                    onShowProgress = { view?.setLoading(it) },
                    onSubscribed = disposables::add
                )
            )
    }

    private fun onSuccess(it: ArrayList<DependentsEligibilityInfo>) {
        // Caches before rendering so row positions match getDependent indexes.
        cachedDependents = it
        val items = it.map { dependent -> getDependentItem(stringProvider, dependent) }
        view?.showItems(items)
    }
}

/*
 * Fetches the bank account through a use case, caches the response and turns its IBAN statuses
 * into the icon, colour and text the view shows. The cache is saved into and restored from a
 * Bundle, so onArgumentsReceived can redraw without a network call, but only if onViewBound
 * restored it first. The activity reads the same cache through getBankAccountInfo when opening the
 * update screen.
 */
package sa.gov.ca.app.application.bankaccountinfo

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import app.util.LocaleStringProvider
import io.reactivex.Scheduler
import javax.inject.Inject
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.applicant.entities.IBANStatus
import sa.gov.ca.domain.applicant.usecases.GetBankAccountUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException

class BankAccountInfoPresenter @Inject constructor(
    private val bankAccountUseCase: GetBankAccountUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<BankAccountInfoView>() {
    private val bankAccountKey = "bankAccountKey"

    /**
     * Null until it is restored or loaded; a failed load leaves the previous value in place.
     */
    private var bankAccountInfo: BankAccountInfoResponse? = null

    override fun onViewBound(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val bankAccount = savedInstanceState.getSerializable(bankAccountKey)
            // as? yields null when the key is missing or holds another type, and then
            // onArgumentsReceived loads again.
            bankAccountInfo = bankAccount as? BankAccountInfoResponse
        }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        if (bankAccountInfo != null) {
            view?.showIbanInfo(
                bankAccountInfo!!.iban,
                getStatusIcon(bankAccountInfo!!.ibanStatus),
                getStatusText(bankAccountInfo!!.ibanStatus),
                getStatusColor(bankAccountInfo!!.ibanStatus)
            )
            updateView(bankAccountInfo!!)
        } else {
            loadBankAccount()
        }
    }

    override fun onSaveState(outState: Bundle?) {
        // A null outState saves nothing; putSerializable requires the response type to be
        // Serializable.
        outState?.putSerializable(bankAccountKey, bankAccountInfo)
    }

    fun requestUpdateIban() {
        view?.openUpdateIban()
    }

    fun getBankAccountInfo(): BankAccountInfoResponse? {
        return bankAccountInfo
    }


    fun loadBankAccount() {
        val request = GetBankAccountUseCase.Request()
        val observable = bankAccountUseCase.execute(request)
        // Work is subscribed on the io scheduler and results arrive on the android scheduler. The
        // lambdas handle success, CAException errors, RequestException, the value forwarded to
        // showLoading and the new disposable, which is kept in disposables.
        observable
            .observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(CallbackObserver({
                // The response is cached before redrawing so a later edit confirmation finds it.
                bankAccountInfo = it
                updateView(bankAccountInfo!!)
                view?.showIbanInfo(
                    it.iban,
                    getStatusIcon(it.ibanStatus),
                    getStatusText(it.ibanStatus),
                    getStatusColor(it.ibanStatus)
                )
            }, { exception: CAException ->

                when (exception) {
                    is ApiException -> {
                        // An ApiException with errorCode 1 shows the no-data message in the state
                        // view; any other code shows the general error.
                        val message = if (exception.errorCode == 1) R.string.no_data_available else R.string.general_error_ex
                        view?.showStateError(message)
                    }
                    else -> {
                        // Other CAException types become a message string through
                        // ErrorMessageMapper; a RequestException instead produces the
                        // authentication toast.
                        view?.showError(ErrorMessageMapper.map(exception, stringProvider))
                    }
                }

            }, { _: RequestException ->
                view?.showToast(R.string.full_authentication_is_required)
            }, {
                view?.showLoading(it)
            },
                {
                    disposables.add(it)
                }))

    }

    /**
     * NEW, any unlisted status and null all fall through to the gray text colour.
     */
    fun getStatusColor(ibanStatus: IBANStatus?) = when (ibanStatus) {
        IBANStatus.INCORRECT -> R.color.colorError
        IBANStatus.CORRECT -> R.color.colorApprove
        IBANStatus.UNDER_CHECK -> R.color.colorUnderStudy
        else -> R.color.grayTextColor
    }

    /**
     * Only INCORRECT and CORRECT map to a drawable; every other status, null included, gives -1.
     */
    fun getStatusIcon(ibanStatus: IBANStatus?) = when (ibanStatus) {
        IBANStatus.INCORRECT -> R.drawable.ic_incorrerct_icon
        IBANStatus.CORRECT -> R.drawable.ic_correct_icon
        else -> -1
    }

    private fun getStatusText(ibanStatus: IBANStatus?): String = when (ibanStatus) {
        IBANStatus.NEW -> stringProvider.getString(R.string.iban_new)
        IBANStatus.INCORRECT -> stringProvider.getString(R.string.iban_incorrect)
        IBANStatus.CORRECT -> stringProvider.getString(R.string.iban_correct)
        IBANStatus.UNDER_CHECK -> stringProvider.getString(R.string.iban_under_check)
        else -> stringProvider.getString(R.string.none)
    }

    /**
     * The interim notice appears only when the main IBAN is settled (CORRECT or INCORRECT) and the
     * interim one is pending (NEW or UNDER_CHECK). For example, CORRECT with UNDER_CHECK shows it,
     * while UNDER_CHECK with NEW hides it.
     */
    private fun updateView(bankAccountInfo: BankAccountInfoResponse) {
        if ((bankAccountInfo.ibanStatus == IBANStatus.CORRECT || bankAccountInfo.ibanStatus == IBANStatus.INCORRECT)
            &&
            (bankAccountInfo.interimIBANStatus == IBANStatus.NEW || bankAccountInfo.interimIBANStatus == IBANStatus.UNDER_CHECK)
        ) {
            // Requires interimIBAN to be non-null whenever its status is pending, or !! throws
            // NullPointerException.
            view?.showInterimIban(bankAccountInfo.interimIBAN!!)
        } else {
            view?.hideInterimIban()
        }

    }
}

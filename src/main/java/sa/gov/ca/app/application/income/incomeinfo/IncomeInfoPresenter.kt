/*
 * Picks one income entry out of a full income response passed as a launch argument and sends it to
 * the view. The response and the chosen index are kept in fields. onViewBound can also fill the
 * response from saved state under userIncomeKey.
 */
package sa.gov.ca.app.application.income.incomeinfo

import android.os.Bundle
import app.base.BasePresenter
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kotlin.Pair
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.UserIncomeFullResponse
import sa.gov.ca.domain.applicant.usecases.GetUserIncomeUseCase
import app.util.LocaleStringProvider

class IncomeInfoPresenter @Inject constructor(
    private val userIncomeUseCase: GetUserIncomeUseCase,
    private val androidScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<IncomeInfoView>() {

    private val userIncomeKey = "UserIncomeKey"

    private var userIncomeFullResponse: UserIncomeFullResponse? = null
    private var incomeInfoIndex: Int? = null


    override fun onViewBound(savedInstanceState: Bundle?) {
        // Keeps the restored value only when it is a UserIncomeFullResponse. A missing bundle, a
        // missing key or another type leaves the field null.
        val userIncome = savedInstanceState?.getSerializable(userIncomeKey)
        userIncomeFullResponse = if (userIncome is UserIncomeFullResponse) {
            userIncome
        } else {
            null
        }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        arguments.let {
            if (it == null) {
                throw IllegalArgumentException(stringProvider.getString(R.string.full_authentication_is_required))
            } else {
                if (it.get("old") != null) {
                    // The argument holds the full income response and the index of the income item to show
                    (it.get("old") as Pair<UserIncomeFullResponse?, Int>).run {
                        userIncomeFullResponse = this.first
                        incomeInfoIndex = this.second
                    }
                    // For example, Pair(response, 2) shows items[2]. A null response or a null
                    // userIncomeItems throws NullPointerException, and an index outside the list
                    // throws IndexOutOfBoundsException.
                    view?.showIncomeInfo(
                        userIncomeFullResponse?.userIncomeItems!!.items[incomeInfoIndex!!]
                    )
                }
            }
        }
    }


    override fun onSaveState(outState: Bundle?) {
    }

    fun onEditClicked() {
        view?.openEditScreen()
    }

}

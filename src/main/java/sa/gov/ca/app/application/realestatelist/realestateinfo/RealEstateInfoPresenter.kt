/*
 * Holds the response and item index this detail screen was opened with, and drives its view.
 * onArgumentsReceived unpacks them and shows the item, onUpdateClicked asks the view to open the
 * editor, and getResultData returns the same pair to it. getResultData therefore depends on the
 * arguments having been read first.
 */
package sa.gov.ca.app.application.realestatelist.realestateinfo

import android.os.Bundle
import app.base.BasePresenter
import io.reactivex.Scheduler
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.RealEstateResponse
import sa.gov.ca.domain.applicant.usecases.GetRealEstateUseCase
import app.util.JsonResourceReader
import app.util.LocaleStringProvider

class RealEstateInfoPresenter @Inject constructor(
    private val getRealEstateUseCase: GetRealEstateUseCase,
    @AndroidScheduler private val androidScheduler: Scheduler,
    @IoScheduler private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    val rawGsonConverter: JsonResourceReader
    ) : BasePresenter<RealEstateInfoView>() {

    /**
     * Both fields are set together from the "old" argument and stay null if that key is missing.
     */
    private var realEstateResponse: RealEstateResponse? = null;
    private var realEstateItemIndex : Int? = null
    override fun onViewBound(savedInstanceState: Bundle?) {
    }

    override fun onArgumentsReceived(arguments: Bundle?) {

        // A null bundle throws IllegalArgumentException, while a bundle without "old" leaves the
        // state untouched and shows nothing.
        arguments?.let {
            if (arguments.get("old")!=null) {
                val obj = arguments.get("old")
                val pair = obj as Pair<RealEstateResponse,Int>
                realEstateResponse = pair.first
                realEstateItemIndex = pair.second
                // Example: Pair(response, 1) stores index 1 and shows items[1]; an index outside
                // the item list throws.
                view?.showRealEstate(realEstateResponse!!.realEstate!!.items!!.get(realEstateItemIndex!!))
            }
        } ?: throw IllegalArgumentException(stringProvider.getString(R.string.full_authentication_is_required))

    }

    override fun onSaveState(outState: Bundle?) {
    }

    fun onUpdateClicked() {
        view?.openUpdateScreen();
    }

    fun getResultData(): Pair<RealEstateResponse,Int>{
      // Throws if the arguments never supplied a pair.
      return Pair(realEstateResponse!!,realEstateItemIndex!!);
    }
}

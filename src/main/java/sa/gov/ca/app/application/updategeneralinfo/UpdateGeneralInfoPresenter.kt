/*
 * Turns a stored general-info record into spinner contents and sends the edited choices back
 * through the update use case. When arguments arrive, it reads the "old" record and keeps its id.
 * For each of the four enums it builds a localized label list plus a parallel enum list, then
 * hands the view the labels and the current value's index. updateGeneralInfo maps the four indexes
 * back through those parallel lists, builds a request and subscribes with the injected schedulers.
 * Each outcome goes to one view callback: success, an error message, an alert, or a loading
 * toggle.
 */
package sa.gov.ca.app.application.updategeneralinfo

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import java.util.ArrayList
import network.observer.CallbackObserver
import app.util.LocaleStringProvider
import sa.gov.ca.R
import sa.gov.ca.app.payments.mappers.abilityToWorkText
import sa.gov.ca.app.payments.mappers.educationStatusText
import sa.gov.ca.app.payments.mappers.healthStatusText
import sa.gov.ca.app.payments.mappers.martialStatusText
import sa.gov.ca.domain.applicant.entities.AbilityToWorkStatus
import sa.gov.ca.domain.applicant.entities.EducationStatus
import sa.gov.ca.domain.applicant.entities.HealthStatus
import sa.gov.ca.domain.applicant.entities.MartialStatus
import sa.gov.ca.domain.applicant.entities.UserGeneralInfoResponse
import sa.gov.ca.domain.applicant.usecases.UpdateUserGeneralInfoUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException

class UpdateGeneralInfoPresenter(
    private val updateUserGeneralInfoUseCase: UpdateUserGeneralInfoUseCase,
    private val androidScheduler: Scheduler,
    private val scheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<UpdateGeneralInfoView>() {
    /**
     * Both fields are set only in onArgumentsReceived, and only when "old" is present.
     * updateGeneralInfo needs applicationId to be non-null.
     */
    private var generalInfo: UserGeneralInfoResponse? = null
    private var applicationId: String? = null
    /**
     * Parallel lists: index i holds the enum whose label sits at index i in the matching spinner.
     * They are appended to and never cleared, so they stay aligned only while each populate method
     * runs once per presenter.
     */
    private val healthStatusValues = ArrayList<HealthStatus>()
    private val educationStatusValues = ArrayList<EducationStatus>()
    private val abilityToWorkStatusValues = ArrayList<AbilityToWorkStatus>()
    private val martialStatusValues = ArrayList<MartialStatus>()

    /**
     * The label and the enum are added in the same iteration, which keeps the positions aligned.
     * The selected index is found by label text, not by enum. If the current value is the third
     * constant with a unique label, selectedOption is 2. A repeated label returns its first
     * position, and a missing one returns -1.
     */
    private fun populateEducationOptions(educationStatus: EducationStatus) {
        val options = ArrayList<String>()
        for (item in EducationStatus.values()) {
            options.add(
                educationStatusText(
                    stringProvider,
                    item
                )
            )
            educationStatusValues.add(item)
        }

        val selectedOption = options.indexOf(
            educationStatusText(
                stringProvider,
                educationStatus
            )
        )
        view?.populateEducationSpinner(options , selectedOption)
    }

    private fun populateHealthOptions(healthStatus: HealthStatus) {
        val options = ArrayList<String>()
        for (item in HealthStatus.values()) {
            options.add(
                healthStatusText(
                    stringProvider,
                    item
                )
            )
            healthStatusValues.add(item)
        }
        val selectedOption = options.indexOf(healthStatusText(stringProvider, healthStatus))
        view?.populateHealthConditionSpinner(options , selectedOption)
    }

    private fun populateSocialOptions(socialStatus: MartialStatus) {
        val options = ArrayList<String>()
        for (item in MartialStatus.values()) {
            options.add(
                martialStatusText(
                    stringProvider,
                    item
                )
            )
            martialStatusValues.add(item)
        }
        val selectedOption = options.indexOf(martialStatusText(stringProvider, socialStatus))
        view?.populateSocialStatusSpinner(options , selectedOption)
    }

    private fun populateAbilityOptions(workAbilityStatus: AbilityToWorkStatus) {
        val options = ArrayList<String>()
        for (item in AbilityToWorkStatus.values()) {
            options.add(
                abilityToWorkText(
                    stringProvider,
                    item
                )
            )
            abilityToWorkStatusValues.add(item)
        }
        val selectedOption = options.indexOf(
            abilityToWorkText(
                stringProvider,
                workAbilityStatus
            )
        )
        view?.populateAbilityToWorkSpinner(options , selectedOption)
    }

    override fun onViewBound(savedInstanceState: Bundle?) {}

    override fun onSaveState(outState: Bundle?) {}

    /**
     * Null arguments throw with the localized auth-required text. A missing "old" entry leaves the
     * spinners empty and applicationId null.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments == null) {
            val errorMsg = stringProvider.getString(R.string.full_authentication_is_required)
            throw IllegalArgumentException(errorMsg)
        }

        if (arguments.get("old") != null) {
            generalInfo = arguments.get("old") as UserGeneralInfoResponse
            // The !! calls throw NullPointerException if the record or any of these fields is
            // null.
            applicationId = generalInfo?.applicationEducationId!!
            populateHealthOptions(generalInfo?.healthStatus!!)
            populateEducationOptions(generalInfo?.educationStatus!!)
            populateAbilityOptions(generalInfo?.workAbilityStatus!!)
            populateSocialOptions(generalInfo?.socialStatus!!)
        }
    }

    /**
     * Example: healthItem 1 selects healthStatusValues[1], the second HealthStatus constant. An
     * index outside the list throws IndexOutOfBoundsException.
     */
    fun updateGeneralInfo(healthItem: Int, educationItem: Int, abilityToWorkItem: Int, socialItem: Int) {
        val healthStatus = healthStatusValues[healthItem]
        val educationStatus = educationStatusValues[educationItem]
        val workAbilityStatus = abilityToWorkStatusValues[abilityToWorkItem]
        val martialStatus = martialStatusValues[socialItem]
        val request = UpdateUserGeneralInfoUseCase.Request(healthStatus, educationStatus, workAbilityStatus, martialStatus, applicationId!!)
        // Work is subscribed on scheduler and results are observed on androidScheduler, so the
        // view callbacks run on that scheduler.
        updateUserGeneralInfoUseCase.execute(request)
            .observeOn(androidScheduler)
            .subscribeOn(scheduler)
            .subscribe(
                CallbackObserver(
                    {
                        view?.onUpdateSucceeded(stringProvider.getString(R.string.successfully_updated))
                    },
                    { error: CAException ->
                        when (error) {
                            is ApiException -> {
                                // API error code 100 maps to the invalid-input text. Any other
                                // code gets the general error text.
                                val errorMessage = if (error.errorCode == 100) { stringProvider.getString(R.string.invalid_input)} else { stringProvider.getString(R.string.general_error_ex)}
                                view?.showErrorMessage(errorMessage)
                            }

                            is RequestException -> {
                                // A RequestException with no message is shown as an empty string.
                                val errorMessage = error.message ?: ""
                                view?.showException(errorMessage)
                            }
                            else -> {
                                view?.showErrorMessage(ErrorMessageMapper.map(error, stringProvider))
                            }
                        }
                    },
                    {
                        // Reuses the auth-required text from onArgumentsReceived but shows it
                        // through showAlert, not the snackbar paths.
                        view?.showAlert(stringProvider.getString(R.string.full_authentication_is_required))
                    },
                    { loading ->
                        if (loading) {
                            view?.showLoading()
                        } else {
                            view?.hideLoading()
                        }
                    },
                    { disposable ->
                        disposables.add(disposable)
                    }
                )
            )
    }
}

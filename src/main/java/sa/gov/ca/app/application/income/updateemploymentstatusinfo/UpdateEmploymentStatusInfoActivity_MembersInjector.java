/*
 * Assigns the UpdateEmploymentStatusInfoPresenter to the activity's presenter field in one direct
 * write; calling it again overwrites the earlier presenter.
 */
package sa.gov.ca.app.application.income.updateemploymentstatusinfo;

public final class UpdateEmploymentStatusInfoActivity_MembersInjector {

    public static void injectViewModelFactory(
            UpdateEmploymentStatusInfoActivity activity,
            UpdateEmploymentStatusInfoPresenter presenter
    ) {
        activity.presenter = presenter;
    }
}

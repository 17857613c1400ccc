/*
 * Sets EmploymentStatusActivity's presenter field to the given EmploymentStatusPresenter; a null
 * argument is stored as is, with no check.
 */
package sa.gov.ca.app.application.income.employmentstatusinfo;

public final class EmploymentStatusActivity_MembersInjector {

    public static void injectViewModelFactory(
            EmploymentStatusActivity activity,
            EmploymentStatusPresenter presenter
    ) {
        activity.presenter = presenter;
    }
}

package sa.gov.ca.app.application.income.employmentstatusinfo;

public final class EmploymentStatusActivityFieldInjector {

    public static void injectDependency(
            EmploymentStatusActivity activity,
            EmploymentStatusPresenter presenter
    ) {
        // Plain field write: the field cannot be private, and null is stored as given.
        activity.presenter = presenter;
    }
}

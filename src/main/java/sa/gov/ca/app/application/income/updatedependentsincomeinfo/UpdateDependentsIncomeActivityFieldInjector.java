package sa.gov.ca.app.application.income.updatedependentsincomeinfo;

public final class UpdateDependentsIncomeActivityFieldInjector {

    public static void injectDependency(
            UpdateDependentsIncomeActivity activity,
            UpdateDependentsIncomePresenter presenter
    ) {
        // Plain field write: the field cannot be private, and null is stored as given.
        activity.presenter = presenter;
    }
}

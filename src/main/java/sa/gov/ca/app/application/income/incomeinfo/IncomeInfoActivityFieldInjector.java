package sa.gov.ca.app.application.income.incomeinfo;

public final class IncomeInfoActivityFieldInjector {

    public static void injectDependency(
            IncomeInfoActivity incomeInfoActivity,
            IncomeInfoPresenter presenter
    ) {
        // Plain field write: the field cannot be private, and null is stored as given.
        incomeInfoActivity.presenter = presenter;
    }
}

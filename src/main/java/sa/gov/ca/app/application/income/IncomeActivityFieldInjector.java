package sa.gov.ca.app.application.income;

public final class IncomeActivityFieldInjector {

    public static void injectDependency(
            IncomeActivity incomeActivity,
            StringProvider stringProvider
    ) {
        // Plain field write: the field cannot be private, and null is stored as given.
        incomeActivity.stringProvider = stringProvider;
    }
}

package sa.gov.ca.app.application.income;

import app.util.LocaleStringProvider;

public final class IncomeActivityFieldInjector {

    public static void injectDependency(
            IncomeActivity incomeActivity,
            LocaleStringProvider stringProvider
    ) {
        // Plain field write: the field cannot be private, and null is stored as given.
        incomeActivity.stringProvider = stringProvider;
    }
}

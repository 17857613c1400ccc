/*
 * Stores the UserIncomePresenter in IncomeActivity's presenter field by direct assignment,
 * overwriting any previous value.
 */
package sa.gov.ca.app.application.income;

public final class IncomeActivity_MembersInjector {

    public static void injectViewModelFactory(
            IncomeActivity incomeActivity,
            UserIncomePresenter presenter
    ) {
        incomeActivity.presenter = presenter;
    }
}

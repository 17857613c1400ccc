/*
 * Writes the IncomeInfoPresenter into IncomeInfoActivity's presenter field, replacing any value
 * set earlier; no null check is made.
 */
package sa.gov.ca.app.application.income.incomeinfo;

public final class IncomeInfoActivity_MembersInjector {

    public static void injectViewModelFactory(
            IncomeInfoActivity incomeInfoActivity,
            IncomeInfoPresenter presenter
    ) {
        incomeInfoActivity.presenter = presenter;
    }
}

/*
 * Assigns the AddIncomeInfoPresenter to AddIncomeActivity's presenter field; the field needs
 * package visibility for this direct write.
 */
package sa.gov.ca.app.application.income.addincomeinfo;

public final class AddIncomeActivity_MembersInjector {

    public static void injectViewModelFactory(
            AddIncomeActivity activity,
            AddIncomeInfoPresenter presenter
    ) {
        activity.presenter = presenter;
    }
}

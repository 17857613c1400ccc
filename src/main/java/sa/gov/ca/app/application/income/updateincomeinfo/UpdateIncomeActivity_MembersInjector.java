/*
 * Stores the UpdateIncomeInfoPresenter in UpdateIncomeActivity's presenter field, replacing any
 * previous value without checking for null.
 */
package sa.gov.ca.app.application.income.updateincomeinfo;

public final class UpdateIncomeActivity_MembersInjector {

    public static void injectViewModelFactory(
            UpdateIncomeActivity activity,
            UpdateIncomeInfoPresenter presenter
    ) {
        activity.presenter = presenter;
    }
}

/*
 * Gives UpdateDependentsIncomeActivity its UpdateDependentsIncomePresenter by assigning the
 * activity's presenter field directly, which requires that field to be non-private.
 */
package sa.gov.ca.app.application.income.updatedependentsincomeinfo;

public final class UpdateDependentsIncomeActivity_MembersInjector {

    public static void injectViewModelFactory(
            UpdateDependentsIncomeActivity activity,
            UpdateDependentsIncomePresenter presenter
    ) {
        activity.presenter = presenter;
    }
}

/*
 * Stores the supplied presenter directly in the bank account screen's presenter field, overwriting
 * it.
 */
package sa.gov.ca.app.application.bankaccountinfo;

public final class BankAccountInfoActivity_MembersInjector {
	// Field injection helper
    public static void injectViewModelFactory(BankAccountInfoActivity target,BankAccountInfoPresenter value) {
        target.presenter = value;
    }

}

package sa.gov.ca.app.application.bankaccountinfo;

public final class BankAccountInfoInjections {
	// Field injection helper
    public static void injectFactory(BankAccountInfoActivity target,BankAccountInfoPresenter value) {
        // Overwrites the presenter as given; a null value is stored unchecked.
        target.presenter = value;
    }

}

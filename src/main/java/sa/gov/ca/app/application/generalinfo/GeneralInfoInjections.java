package sa.gov.ca.app.application.generalinfo;

public final class GeneralInfoInjections {
	// Field injection helper
    public static void injectFactory(GeneralInfoActivity target,GeneralInfoPresenter value) {
        // Overwrites the presenter as given; a null value is stored unchecked.
        target.presenter = value;
    }

}

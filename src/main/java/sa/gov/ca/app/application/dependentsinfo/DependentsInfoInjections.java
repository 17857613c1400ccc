package sa.gov.ca.app.application.dependentsinfo;

public final class DependentsInfoInjections {
	// Field injection helper
    public static void injectFactory(DependentsInfoActivity target,DependentsInfoPresenter value) {
        // Overwrites the presenter as given; a null value is stored unchecked.
        target.presenter = value;
    }

}

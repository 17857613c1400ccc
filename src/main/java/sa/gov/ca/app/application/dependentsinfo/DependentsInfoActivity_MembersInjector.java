/*
 * Puts the given presenter straight into the dependants info screen's presenter field, replacing
 * the previous one.
 */
package sa.gov.ca.app.application.dependentsinfo;

public final class DependentsInfoActivity_MembersInjector {
	// Field injection helper
    public static void injectViewModelFactory(DependentsInfoActivity target,DependentsInfoPresenter value) {
        target.presenter = value;
    }

}

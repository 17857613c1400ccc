/*
 * Writes the given GeneralInfoPresenter straight into the activity's presenter field, replacing
 * whatever it held before.
 */
package sa.gov.ca.app.application.generalinfo;

public final class GeneralInfoActivity_MembersInjector {
	// Field injection helper
    public static void injectViewModelFactory(GeneralInfoActivity target,GeneralInfoPresenter value) {
        target.presenter = value;
    }

}

/*
 * Writes the ConfirmMobilePresenter into ConfirmMobileActivity's presenter field, replacing any
 * earlier value.
 */
package sa.gov.ca.app.confirmmobile;

public final class ConfirmMobileActivity_MembersInjector {
  public static void injectViewModelFactory(ConfirmMobileActivity activity, ConfirmMobilePresenter presenter) {
    activity.presenter = presenter;
  }

}

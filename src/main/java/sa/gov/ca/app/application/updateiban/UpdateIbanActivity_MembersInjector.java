/*
 * Assigns the UpdateIbanPresenter straight to UpdateIbanActivity's presenter field.
 */
package sa.gov.ca.app.application.updateiban;

public final class UpdateIbanActivity_MembersInjector {
  public static void injectViewModelFactory(UpdateIbanActivity activity, UpdateIbanPresenter presenter) {
    activity.presenter = presenter;
  }

}
